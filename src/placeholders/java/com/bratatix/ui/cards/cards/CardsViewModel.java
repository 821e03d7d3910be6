package com.bratatix.ui.cards.cards;

public class CardsViewModel extends androidx.lifecycle.ViewModel {
    public CardsViewModel(app.repository.DictionaryRepository dictionaryRepository, app.repository.CardsRepository cardsRepository) {
    }
}
