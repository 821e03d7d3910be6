/*
 * Receives a DataResult. When its state maps to 2 through WhenMappings, it takes the result's data
 * as the card list, stores it on the fragment, wraps it in a new CardsAdapter set on the pager,
 * and refreshes the counter. Any other state, and a null list, leave the fragment untouched, and
 * Unit is returned in every case.
 */
package app.cards.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.bratatix.ui.cards.cards.CardsFragment;

import java.util.List;

import kotlin.Unit;
import app.result.DataResult;
import enums.IntEnums;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.CardsBinding;

public final class CardsLoadFlow extends Lambda implements Function1 {

    public final CardsFragment fragment;


    public CardsLoadFlow(CardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o) {
        DataResult result = (DataResult) o;
        // A state of 0 skips the table and yields -1; otherwise the state's ordinal indexes the
        // table, so ordinal 1 gives 2 and ordinal 0 gives 1.
        int state = result.state;
        // Only the state mapped to 2 carries the card list
        if ((state == 0 ? -1 : WhenMappings.mapping[IntEnums.ordinal(state)]) == 2) {
            // The data is cast unchecked to List and used as is, without the copy that
            // CardsLoadCallback makes.
            List cards = (List) result.data;
            if (cards != null) {
                CardsFragment fragment = this.fragment;
                fragment.cards = cards;
                CardsAdapter cardsAdapter = fragment.cardsAdapter = new CardsAdapter(cards);
                CardsBinding cardsBinding = fragment.binding;
                ViewPager2 pager;
                if (cardsBinding != null) {
                    pager = cardsBinding.pager;
                } else {
                    pager = null;
                }
                if (pager != null) {
                    pager.setAdapter(cardsAdapter);
                }
                fragment.updateCounter();
            }
        }
        return Unit.INSTANCE;
    }


    public static final class WhenMappings {
        public static final int[] mapping;

        static {
            // The table is as long as IntEnums.values(3), but only slots 0 and 1 are filled, so
            // other ordinals map to 0 and never to 2.
            int[] ordinals = new int[IntEnums.values(3).length];
            try {
                ordinals[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            mapping = ordinals;
        }
    }

}
