/*
 * The listener is read at click time, not at construction, so one set later is used; with none
 * set, the click does nothing. The clicked view is ignored.
 */
package listeners;

import android.view.View;

import com.bratatix.view.ResultView;

/** Click on a result card's button: tells the card's listener. */
public final class ViewClickListener implements View.OnClickListener {
    public final ResultView resultView;
    public final int type;

    public ViewClickListener(ResultView resultView, int type) {
        this.resultView = resultView;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ResultView.ResultListener listener = resultView.listener;
        if (listener != null) {
            listener.onClick();
        }
    }
}
