/*
 * Keeps the repository given at construction next to a live-data holder for a result that wraps a
 * list of word collections; that holder has no value until something sets it.
 */
package com.bratatix.ui.cards.collections.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.WordCollection;
import app.repository.CardsRepository;
import app.result.DataResult;

import java.util.List;

public final class CardsUserCollectionsViewModel extends ViewModel {

    public final CardsRepository cardsRepository;
    public final MutableLiveData<DataResult<List<WordCollection>>> collections = new MutableLiveData<>();

    public CardsUserCollectionsViewModel(CardsRepository cardsRepository) {
        this.cardsRepository = cardsRepository;
    }

}
