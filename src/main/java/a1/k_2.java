package a1;

import android.os.Bundle;

import androidx.navigation.NavController;

/** A NavController under the name the files use: {@code n} navigate, {@code o} navigateUp, {@code p} popBackStack. */
public final class k_2 {
    public final NavController navController;

    public k_2(NavController navController) {
        this.navController = navController;
    }

    public void n(int resId, Bundle args) {
        this.navController.navigate(resId, args);
    }

    public boolean o() {
        return this.navController.navigateUp();
    }

    public boolean p() {
        return this.navController.popBackStack();
    }
}
