package com.bratatix.ui.cards.collections.user;

public class CardsUserCollectionsViewModel extends androidx.lifecycle.ViewModel {
    public CardsUserCollectionsViewModel(app.repository.CardsRepository cardsRepository) {
    }
}
