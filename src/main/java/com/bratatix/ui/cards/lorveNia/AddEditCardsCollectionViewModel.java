/*
 * View model for the add/edit screen that adds three result streams to the base collection view
 * model: picked words, a created collection and an updated collection. Each starts with no value,
 * and the fragment observes all three along with collectionResult, which comes from the base
 * class. The two repositories go to the base class and are also kept here.
 */
package com.bratatix.ui.cards.lorveNia;


import androidx.lifecycle.MutableLiveData;
import java.util.List;

import app.model2.Word;
import app.model2.WordCollection;

import app.repository.CardsRepository;
import app.repository.DictionaryRepository;

import app.result.DataResult;

import app.cards.BaseCardsCollectionViewModel;

public final class AddEditCardsCollectionViewModel extends BaseCardsCollectionViewModel {
   public final DictionaryRepository dictionaryRepository2;
   public final CardsRepository cardsRepository2;
   public final MutableLiveData<DataResult<List<Word>>> wordsResult;
   public final MutableLiveData<DataResult<WordCollection>> saveResult;
   public final MutableLiveData<DataResult<WordCollection>> updateResult;

   public AddEditCardsCollectionViewModel(DictionaryRepository dictionaryRepository, CardsRepository cardsRepository) {
      super(dictionaryRepository, cardsRepository);
      this.dictionaryRepository2 = dictionaryRepository;
      this.cardsRepository2 = cardsRepository;
      this.wordsResult = new MutableLiveData<>();
      this.saveResult = new MutableLiveData<>();
      this.updateResult = new MutableLiveData<>();
   }
}
