/*
 * Holds the navigation arguments of the card screen: a required title and an optional category and
 * collection id. fromBundle reads them from a Bundle, equals and hashCode cover all three fields
 * with nulls allowed for the two optional ones, and toString lists them.
 */
package app.cards.ui;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CardsFragmentArgs implements NavArgs {

    public final String title;
    public final String category;
    public final String collectionId;


    public CardsFragmentArgs(String title, String category, String collectionId) {
        this.title = title;
        this.category = category;
        this.collectionId = collectionId;
    }


    public static final CardsFragmentArgs fromBundle(Bundle bundle) {
        String title, category, collectionId;

        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // Setting the class loader before reading lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(CardsFragmentArgs.class.getClassLoader());

        // A missing title key and a title key holding null are rejected separately, each with its
        // own IllegalArgumentException message.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }

        title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        // The optional keys fall back to null when absent, and a key present with a null value
        // also yields null.
        if (bundle.containsKey("category")) {
            category = bundle.getString("category");
        } else {
            category = null;
        }

        if (bundle.containsKey("collectionId")) {
            collectionId = bundle.getString("collectionId");
        } else {
            collectionId = null;
        }

        return new CardsFragmentArgs(title, category, collectionId);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsFragmentArgs)) {
            return false;
        }
        CardsFragmentArgs that = (CardsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Combines the fields as ((title * 31) + category) * 31 + collectionId, with 0 for a null
        // field; for example, title hash 1, no category and collection id hash 2 give (31 + 0) *
        // 31 + 2 = 963.
        int titleHash = this.title.hashCode() * 31;
        String category = this.category;
        int categoryHash = 0;
        if (category != null) {
            categoryHash = category.hashCode();
        }
        int partial = (titleHash + categoryHash) * 31;
        String collectionId = this.collectionId;
        return partial + (collectionId != null ? collectionId.hashCode() : 0);
    }


    @Override
    public final String toString() {
        return new StringBuilder("CardsFragmentArgs(title=").append(this.title).append(", category=").append(this.category).append(", collectionId=").append(this.collectionId).append(')').toString();
    }

}
