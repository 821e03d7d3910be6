package app.fragments;

/**
 * Adds nothing; all behaviour is inherited from AppCompatActivity.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
