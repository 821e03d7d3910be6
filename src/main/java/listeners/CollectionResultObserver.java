/*
 * Passes the collection's words to the fragment on success and the error on failure; a null
 * collection would throw when words is read.
 */
package listeners;

import com.bratatix.ui.cards.result.CardsResultFragment;

import app.model2.ErrorResult;
import app.model2.WordCollection;
import app.result.ResultObserver;

/** The collection a cards result was played from: its words are listed, an error is shown. */
public final class CollectionResultObserver extends ResultObserver<WordCollection> {
    public final CardsResultFragment fragment;

    public CollectionResultObserver(CardsResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WordCollection collection) {
        fragment.bindWords(collection.words);
    }

    @Override
    public void onError(ErrorResult error) {
        fragment.showError(error);
    }
}
