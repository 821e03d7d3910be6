package app.fragments;

/**
 * Adds nothing; all behaviour is inherited from e.f_2.
 */
public class BaseActivity extends e.f_2 {
}
