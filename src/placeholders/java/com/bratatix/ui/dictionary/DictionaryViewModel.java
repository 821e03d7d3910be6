package com.bratatix.ui.dictionary;

public class DictionaryViewModel extends androidx.lifecycle.ViewModel {
    public DictionaryViewModel(app.repository.DictionaryRepository dictionaryRepository, java.util.concurrent.Executor executor) {
    }
}
