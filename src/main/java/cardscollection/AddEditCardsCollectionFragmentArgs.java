/*
 * fromBundle reads two strings under the keys requestKey and collectionId and wraps them. The
 * navigating screen must put them under exactly these keys.
 */
package cardscollection;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the add/edit collection screen: both optional, null when absent. */
public final class AddEditCardsCollectionFragmentArgs implements NavArgs {
    public final String requestKey;
    public final String collectionId;

    public AddEditCardsCollectionFragmentArgs(String requestKey, String collectionId) {
        this.requestKey = requestKey;
        this.collectionId = collectionId;
    }

    public static AddEditCardsCollectionFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read, so the bundle unparcels with this app's class loader.
        bundle.setClassLoader(AddEditCardsCollectionFragmentArgs.class.getClassLoader());
        return new AddEditCardsCollectionFragmentArgs(bundle.getString("requestKey"), bundle.getString("collectionId"));
    }
}
