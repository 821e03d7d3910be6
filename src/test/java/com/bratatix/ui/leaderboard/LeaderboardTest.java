/*
 * Exercises the leaderboard screen against FirebaseAuth and FirebaseDatabase as the test
 * environment provides them. Users are written to the database, the screen is opened from the
 * drawer, and Google sign-in is finished by handing the screen a result intent built around a
 * locally made account. The first test checks ordering and row contents; the second checks the
 * toasts for a cancelled sign-in, an unreadable token and a sign-in while offline. Every test
 * starts signed out.
 */
package com.bratatix.ui.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.AppDriver;
import com.bratatix.MainActivity;
import com.bratatix.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import model.LeaderboardEntry;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    @Before
    public void signedOut() {
        // Clears any user left by an earlier test, so the screen starts in its signed-out layout.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signedOutShowsTheSignInBoxAndASignInShowsTheRankedList() {
        AppDriver.online();
        Map<String, Object> users = new HashMap<>();
        // Two users share a task count, so their order depends on points alone.
        users.put("/users/lb8_a", user("lb8_a", "Ann", 9_000_000L, 50L));
        users.put("/users/lb8_b", user("lb8_b", "Bob", 9_000_000L, 70L));
        users.put("/users/lb8_c", user("lb8_c", "Cid", 9_500_000L, 10L));
        // One updateChildren call writes all three user paths.
        FirebaseDatabase.getInstance().getReference().updateChildren(users);

        MainActivity activity = AppDriver.launch();
        AppDriver.openFromDrawer(activity, R.id.leaderboardFragment);
        LeaderboardFragment screen = (LeaderboardFragment) AppDriver.current(activity);
        // Signed out, the footer box is shown and the list is hidden.
        assertEquals(View.VISIBLE, screen.binding.footerView.getVisibility());
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());

        screen.binding.headerView.performClick();
        // The header tap starts the sign-in activity for a result, and the test takes its intent
        // so it can answer it.
        Intent signInIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(signInIntent);
        // Answers that request with a success result carrying the account; the screen then signs
        // in with the account's ID token.
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_OK, signInResult(account("g8-uid", "Dee")));

        RecyclerView list = screen.binding.recyclerView;
        // The adapter is set only after the sign-in and the database read finish on background
        // threads.
        AppDriver.waitFor(() -> list.getAdapter() != null);
        AppDriver.idle();
        assertEquals("g8-uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.binding.footerView.getVisibility());
        LeaderboardAdapter adapter = (LeaderboardAdapter) list.getAdapter();
        // Most tasks come first, and on equal tasks more points come first: lb8_c has 9,500,000
        // tasks, while lb8_b and lb8_a tie at 9,000,000 and 70 points beats 50.
        assertEquals("lb8_c", adapter.users.get(0).id);
        assertEquals("lb8_b", adapter.users.get(1).id);
        assertEquals("lb8_a", adapter.users.get(2).id);
        // Signing in also stores the user under its uid with its display name, so that entry must
        // appear among the adapter's users.
        boolean signedInUserStored = false;
        for (LeaderboardEntry entry : adapter.users) {
            signedInUserStored |= "g8-uid".equals(entry.id) && "Dee".equals(entry.name);
        }
        assertTrue(signedInUserStored);

        // Ranks start at 1, and each of the top three positions has its own badge colour.
        assertRow(list, 0, "1", "Cid", "9500000 tasks completed", "10", R.color.bright_sun);
        assertRow(list, 1, "2", "Bob", "9000000 tasks completed", "70", R.color.shamrock);
        assertRow(list, 2, "3", "Ann", "9000000 tasks completed", "50", R.color.carnation);
    }

    @Test
    public void offlineAndFailedSignInShowToasts() {
        MainActivity activity = AppDriver.launch();
        AppDriver.openFromDrawer(activity, R.id.leaderboardFragment);
        LeaderboardFragment screen = (LeaderboardFragment) AppDriver.current(activity);

        screen.binding.headerView.performClick();
        Intent signInIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501)));
        AppDriver.idle();
        // The toast begins with the status code carried in the result.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Google Sign In Error: 12501"));

        // A token that names no account: the sign-in fails and its error shows.
        screen.onActivityResult(9001, Activity.RESULT_OK, signInResult(GoogleSignInAccount.zaa("x", "not-a-token", null, null, null, null, null, 0L, "x", Collections.emptySet())));
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("malformed"));

        // This test never calls online(), so the sign-in succeeds but the screen then reports that
        // there is no internet.
        screen.onActivityResult(9001, Activity.RESULT_OK, signInResult(account("g8-offline", "Eve")));
        AppDriver.waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        // Compared with the string resource, so the check follows the resource text.
        AppDriver.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.please_check_your_internet).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * One user's record, keyed by the field names used for entries in the database.
     */
    private static Map<String, Object> user(String id, String name, long tasks, long points) {
        Map<String, Object> user = new HashMap<>();
        user.put("id", id);
        user.put("name", name);
        user.put("tasks_completed", tasks);
        user.put("points", points);
        return user;
    }

    /** A signed-in Google account whose ID token names the user (the library's own factory). */
    private static GoogleSignInAccount account(String uid, String name) {
        // The values are inserted as they are, so a quote in uid or name would break the JSON.
        String claims = "{\"sub\":\"" + uid + "\",\"name\":\"" + name + "\"}";
        // An ID token in JWT form: a fixed header, the claims in unpadded URL-safe Base64, and an
        // empty signature after the final dot.
        String idToken = "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        return GoogleSignInAccount.zaa(uid, idToken, null, name, null, null, null, 0L, uid, Collections.emptySet());
    }

    /** The result intent as the sign-in activity returns it. */
    private static Intent signInResult(GoogleSignInAccount account) {
        // Pairs the account with a success status, as a successful sign-in result carries both.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static void assertRow(RecyclerView list, int position, String rank, String name, String tasks, String points, int badgeColor) {
        // The row must already be bound; a position that is not laid out gives null here and fails
        // with NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(rank, text(row, R.id.user_position));
        assertEquals(name, text(row, R.id.user_name));
        assertEquals(tasks, text(row, R.id.tasks_completed));
        assertEquals(points, text(row, R.id.points));
        // The badge colour is read from the position view's background tint and compared with the
        // resolved colour resource.
        ColorStateList tint = row.findViewById(R.id.user_position).getBackgroundTintList();
        assertEquals(ContextCompat.getColor(row.getContext(), badgeColor), tint.getDefaultColor());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
