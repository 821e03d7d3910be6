/*
 * Presents the task-type picker as a dialog and connects each of its three images to the listener
 * for that type. onCreateView inflates the layout and builds the binding, onViewCreated reads the
 * three views back from it to attach listeners, and onDestroy drops it. The selection travels
 * outward through TaskTypeListener, which AddTaskFragment implements.
 */
package com.bratatix.ui.addTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardLayoutBinding;

import com.bratatix.R;

import app.fragments.BaseDialogFragment;

import androidx.viewbinding.ViewBindings;

import app.model2.TaskType;

import kotlin.jvm.internal.Intrinsics;
import app.ui.click.LettersClickListener;
import app.ui.click.MatchingClickListener;
import app.ui.click.QuizOrCardsClickListener;

/**
 * Dialog offering three task types as image views, each wired to its own click listener in onViewCreated. The
 * listener field receives the chosen type and may be null until a caller sets it.
 */
public final class TaskTypeFragment extends BaseDialogFragment {
   public static final int TASK_TYPE_DEFAULT = 0;
   public TaskTypeListener listener;
   /**
    * Set only when all three image views were found; it is null before onCreateView and after
    * onDestroy.
    */
   public CardLayoutBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_task_type, container, false);
      // i tracks the ID being looked up, so the exception below names the first missing image
      // view.
      int i = R.id.type_1_iv;
      ImageView type1View = (ImageView)ViewBindings.findChildViewById(view, R.id.type_1_iv);
      if (type1View != null) {
         i = R.id.type_2_iv;
         ImageView type2View = (ImageView)ViewBindings.findChildViewById(view, R.id.type_2_iv);
         if (type2View != null) {
            i = R.id.type_3_iv;
            ImageView type3View = (ImageView)ViewBindings.findChildViewById(view, R.id.type_3_iv);
            if (type3View != null) {
               // The binding receives the root and the three images in lookup order, and the
               // returned view is that same root.
               this.binding = new CardLayoutBinding((ConstraintLayout)view, type1View, type2View, type3View, 1);
               return view;
            }
         }
      }

      // Reached only when a lookup returned null; the message carries the resource name of that
      // ID.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Drops the binding so the destroyed view tree is not held. The null checks in onViewCreated are guarded
    * against that state.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each step re-reads binding and skips its listener when the binding or view is null. A
      // missing binding therefore leaves that image without a click handler instead of throwing.
      CardLayoutBinding current = this.binding;
      if (current != null) {
         ImageView type1View = (ImageView)current.titleView;
         if (type1View != null) {
            type1View.setOnClickListener(new QuizOrCardsClickListener(this, 0));
         }
      }

      current = this.binding;
      if (current != null) {
         ImageView type2View = (ImageView)current.subtitleView;
         if (type2View != null) {
            type2View.setOnClickListener(new LettersClickListener(this));
         }
      }

      current = this.binding;
      if (current != null) {
         ImageView type3View = (ImageView)current.iconView;
         if (type3View != null) {
            type3View.setOnClickListener(new MatchingClickListener(this, 0));
         }
      }
   }

   /**
    * Callback through which the chosen TaskType leaves the dialog; AddTaskFragment implements it
    * to store and display the choice.
    */
   public interface TaskTypeListener {
      void onTaskTypeSelected(TaskType taskType);
   }
}
