/*
 * Turns a selected collection into navigation. It builds an argument bundle from the collection's
 * name and id and asks the fragment's NavController to open the cards screen through a global
 * action.
 */
package app.cards.usercollections;

import androidx.navigation.NavController;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import app.model2.WordCollection;

import java.util.Objects;

public final class CollectionNavigator implements CollectionsAdapter.CollectionClickListener {
    public final UserCollectionsFragment fragment;

    @Override
    public final void onCollectionSelected(WordCollection item) {
        UserCollectionsFragment fragment = this.fragment;
        int stateKey = UserCollectionsFragment.stateKey;

        Objects.requireNonNull(fragment);
        String title = item.name;
        String collectionId = item.collectionId;
        Intrinsics.checkNotNullParameter(title, "title");
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The category key is written explicitly as null, so every navigation from this list
        // carries all three keys: title, category and collectionId.
        bundle.putString("category", null);
        bundle.putString("collectionId", collectionId);
        navController.navigate(com.bratatix.R.id.action_global_cardsFragment, bundle);
    }

    public CollectionNavigator(UserCollectionsFragment fragment) {
        this.fragment = fragment;
    }
}
