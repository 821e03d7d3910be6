/*
 * Screen for creating a task on a date received through navigation arguments. Construction wires a
 * lazily created AddTaskViewModel, scoped to the fragment itself through provider classes that
 * share one owner Lazy, plus lazily parsed navigation arguments. onCreateView inflates the layout
 * into a binding once and then reuses it. onViewCreated reads the date, subscribes to the view
 * model's message and result events, fills the toolbar and date field, attaches listeners to the
 * type field and save button, and calls launchLastTaskNumber. A chosen type comes back through
 * onTaskTypeSelected.
 */
package com.bratatix.ui.addTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.AddTaskBinding;

import com.bratatix.R;
import com.bratatix.view.SelectValueView;


import app.fragments.BaseFragment;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;

import app.model2.TaskType;

import app.result.DataResult;

import kotlin.jvm.internal.Intrinsics;
import app.ui.click.AddTaskFragmentArgs;
import app.ui.click.AddTaskSaveClickListener;
import app.ui.click.LastTaskNumberCoroutine;
import app.ui.click.FragmentClickListener;
import app.ui.click.AddTaskNumberCallback;
import app.ui.click.AddTaskSavedCallback;

import app.text.TextStringsKt;

import kotlin.LazyKt;
import common.ToolbarBinding;

public final class AddTaskFragment extends BaseFragment implements TaskTypeFragment.TaskTypeListener {
   public static final int ADD_TASK_DEFAULT = 0;
   public final NavArgsLazy<AddTaskFragmentArgs> navArgsLazy;
   /**
    * Holds the inflated views; while it is set, onCreateView returns its root instead of inflating
    * again.
    */
   public AddTaskBinding binding;
   /**
    * Picker dialog to dismiss after a selection; it is null until assigned, and then nothing is
    * dismissed.
    */
   public TaskTypeFragment taskTypeFragment;
   /**
    * Null until the user picks a type through onTaskTypeSelected.
    */
   public TaskType selectedTaskType;
   /**
    * Date string from the navigation arguments in yyyy-MM-dd form. It is set in onViewCreated and
    * passed unchanged to launchLastTaskNumber.
    */
   public String taskDate;
   public final ViewModelLazy viewModelLazy;

   public AddTaskFragment() {
      // The owner provider returns this fragment. Wrapping it in one Lazy lets the store, extras
      // and factory providers resolve the same owner, and nothing is resolved until the view model
      // is first read.
      AddTaskFragment$OwnerProvider ownerProvider = new AddTaskFragment$OwnerProvider(this);
      Lazy ownerLazy = LazyKt.lazy(new AddTaskFragment$ViewModelOwnerProvider(ownerProvider));
      this.viewModelLazy = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(AddTaskViewModel.class),
         new AddTaskFragment$ViewModelStoreProvider(ownerLazy),
         new AddTaskFragment$CreationExtrasProvider(ownerLazy),
         new AddTaskFragment$FactoryProvider(this, ownerLazy)
      );
      // The arguments are parsed only when navArgsLazy is first read, and the provider throws if
      // the fragment has no arguments Bundle.
      this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddTaskFragmentArgs.class), new AddTaskFragment$ArgumentsProvider(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // While a binding exists, the existing view tree is returned, so a later call yields the
      // same root rather than a fresh inflation.
      if (this.binding == null) {
         View view = inflater.inflate(R.layout.fragment_add_task, container, false);
         // i always holds the ID of the view about to be looked up, so when a lookup returns null
         // the exception below names the first missing view.
         int i = R.id.btn_add;
         TextView btnAdd = (TextView)ViewBindings.findChildViewById(view, R.id.btn_add);
         if (btnAdd != null) {
            i = R.id.svv_date;
            SelectValueView svvDate = (SelectValueView)ViewBindings.findChildViewById(view, R.id.svv_date);
            if (svvDate != null) {
               i = R.id.svv_type;
               SelectValueView svvType = (SelectValueView)ViewBindings.findChildViewById(view, R.id.svv_type);
               if (svvType != null) {
                  i = R.id.task_title;
                  EditText taskTitle = (EditText)ViewBindings.findChildViewById(view, R.id.task_title);
                  if (taskTitle != null) {
                     i = R.id.toolbar_default;
                     View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_default);
                     if (toolbarView != null) {
                        Toolbar toolbar = (Toolbar)toolbarView;
                        ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, 6);
                        // The binding is assigned only after all five views were found, so a
                        // partial layout never leaves a half-filled binding.
                        this.binding = new AddTaskBinding((ConstraintLayout)view, btnAdd, svvDate, svvType, taskTitle, toolbarBinding);
                        AddTaskBinding createdBinding = this.binding;
                        return createdBinding != null ? createdBinding.root : null;
                     }
                  }
               }
            }
         }

         // Reached only when a lookup failed; getResourceName turns the ID into its resource name
         // for the message.
         String resourceName = view.getResources().getResourceName(i);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      AddTaskBinding existingBinding = this.binding;
      return existingBinding != null ? existingBinding.root : null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      try {
         Intrinsics.checkNotNullParameter(view, "view");
         // Reading the arguments here may throw IllegalStateException from the arguments provider
         // when the fragment was opened without a Bundle.
         this.taskDate = this.navArgsLazy.getValue().date;
         // Both observers are bound to the view lifecycle owner and registered before
         // launchLastTaskNumber is called below. Values posted afterwards therefore reach this
         // view, and delivery stops once the view is destroyed.
         this.getViewModel().messageEvents.observe(this.getViewLifecycleOwner(), new AddTaskNumberCallback(this));
         this.getViewModel().resultEvents.observe(this.getViewLifecycleOwner(), new AddTaskSavedCallback(this));
         AddTaskBinding toolbarHolder = this.binding;
         ToolbarBinding toolbarDefault;
         Toolbar toolbar;
         // The toolbar is null when no binding exists, and setupToolbar then receives that null
         // rather than being skipped.
         if (toolbarHolder != null && (toolbarDefault = toolbarHolder.toolbarDefault) != null) {
            toolbar = (Toolbar)toolbarDefault.toolbar;
         } else {
            toolbar = null;
         }

         String title = this.getString(R.string.new_task);
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.new_task)");
         this.setupToolbar(toolbar, false, title);

         // The argument date comes as yyyy-MM-dd and is shown as dd.MM.yyyy
         Date date = new SimpleDateFormat("yyyy-MM-dd").parse(this.taskDate);
         // Parsing happens before any binding check, so a malformed date aborts all remaining
         // setup, including the listeners below, even when every view exists.
         AddTaskBinding dateHolder = this.binding;
         if (dateHolder != null) {
            SelectValueView svvDate = dateHolder.svvDate;
            if (svvDate != null) {
               // The formatted value is display text only; taskDate keeps the original yyyy-MM-dd
               // string for later use.
               String formattedDate = new SimpleDateFormat("dd.MM.yyyy").format(date);
               Intrinsics.checkNotNullExpressionValue(formattedDate, "SimpleDateFormat(\"dd.MM.yyyy\").format(date)");
               svvDate.setText(formattedDate);
            }
         }

         AddTaskBinding current = this.binding;
         if (current != null) {
            SelectValueView svvType = current.svvType;
            if (svvType != null) {
               svvType.setValueFieldClickListener(new FragmentClickListener(this, 0));
            }
         }

         current = this.binding;
         if (current != null) {
            View btnAdd = current.btnAdd;
            if (btnAdd != null) {
               btnAdd.setOnClickListener(new AddTaskSaveClickListener(this));
            }
         }

         AddTaskViewModel model = this.getViewModel();
         // An empty DataResult is posted before the lookup starts. postValue hands the value to
         // the main thread asynchronously, so the observer registered above receives it after this
         // method returns, not during the call.
         model.messageEvents.postValue(new DataResult<>());
         // Receives the same view model instance that getViewModel returns, together with the raw
         // yyyy-MM-dd date string.
         LastTaskNumberCoroutine.launchLastTaskNumber(model, this.taskDate);
      } catch (Throwable throwable) {
         // Every failure during setup, checked or unchecked, leaves this method as the same
         // throwable, without wrapping.
         throw rethrow(throwable);
      }
   }

   /**
    * Stores the chosen type and shows its title on one line, with each line break replaced by a
    * space. Then it dismisses the picker, if one is held.
    */
   @Override
   public final void onTaskTypeSelected(TaskType taskType) {
      this.selectedTaskType = taskType;
      AddTaskBinding current = this.binding;
      if (current != null) {
         SelectValueView svvType = current.svvType;
         if (svvType != null) {
            // titleRes must name an existing string resource, or getString throws before anything
            // is shown.
            String typeTitle = this.getString(taskType.titleRes);
            Intrinsics.checkNotNullExpressionValue(typeTitle, "getString(it.titleRes)");
            svvType.setText(TextStringsKt.replaceAllOccurrences(typeTitle, "\n", " "));
         }
      }

      TaskTypeFragment typeFragment = this.taskTypeFragment;
      if (typeFragment != null) {
         typeFragment.dismiss();
      }
   }

   public final AddTaskViewModel getViewModel() {
      // The first call creates the view model through the chosen factory in this fragment's store;
      // later calls return the same instance.
      return (AddTaskViewModel)this.viewModelLazy.getValue();
   }

   // Rethrows checked exceptions (such as the date parse failure) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
