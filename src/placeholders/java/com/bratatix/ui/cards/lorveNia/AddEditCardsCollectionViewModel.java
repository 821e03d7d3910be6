package com.bratatix.ui.cards.lorveNia;

public class AddEditCardsCollectionViewModel extends androidx.lifecycle.ViewModel {
    public AddEditCardsCollectionViewModel(app.repository.DictionaryRepository dictionaryRepository, app.repository.CardsRepository cardsRepository) {
    }
}
