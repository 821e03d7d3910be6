/*
 * Shows a calendar and the tasks for a chosen day. The constructor sets up a lazily created
 * TaskListViewModel, and one lazy owner that resolves to this fragment supplies its store, extras
 * and factory. onCreateView binds the layout once and reuses it. onViewCreated sets up the
 * toolbar, calendar listener, list, add button and three LiveData observers, shows the progress
 * overlay and requests the visible month range. Selecting a day either shows a message for future
 * days or requests that day's tasks, and static helpers hide the overlay and open result screens.
 */
package com.bratatix.ui.taskList;

import app.extensions.ViewHelpers;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.BaseFragment;
import kotlin.Lazy;
import app.model2.Session;
import app.result.DataResult;
import work.AddTaskClickListener;
import app.taskList.work.CalendarItemsCoroutine;
import work.LoadingObserver;
import work.TaskGroupsObserver;
import work.UserTasksObserver;
import app.ui.PaddingDecoration;
import bindings.TaskListBinding;

import common.ProgressOverlayBinding;
import common.ToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratatix.R;
import com.bratatix.view.calendar.CalendarAdapter;
import com.bratatix.view.calendar.CalendarView;


import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class TaskListFragment extends BaseFragment implements CalendarAdapter.OnDaySelectedListener {
    public static final int defaultPosition = 0;
    /**
     * Holds the day in yyyy-MM-dd form. It is set to today in onViewCreated and replaced on each
     * calendar selection, and formatSelectedDate depends on that form.
     */
    public String selectedDate;
    public final ViewModelLazy viewModelLazy;
    /**
     * Kept across view recreation, so onCreateView inflates only while it is null.
     */
    public TaskListBinding binding;
    /**
     * TaskListItemListener reads this to gate opening unfinished tasks; while it is null, that
     * listener opens nothing for such rows.
     */
    public TaskListAdapter taskAdapter;

    public final TaskListViewModel getViewModel() {
        return (TaskListViewModel) viewModelLazy.getValue();
    }

    public TaskListFragment() {
        // The fragment supplier feeds an owner supplier that casts to ViewModelStoreOwner. A
        // single Lazy wraps it, so the owner is resolved once and shared by all three suppliers
        // below.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerSupplier(ownerSupplier));
        // The view model is created only on the first getViewModel call, and only then are the
        // store, extras and factory suppliers invoked.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TaskListViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new DefaultFactorySupplier(this, owner)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation happens once. Later calls return the existing root even though a new container
        // is passed.
        if (this.binding == null) {
            View view = inflater.inflate(R.layout.fragment_task_list, container, false);
            // id always holds the view currently being looked up, so a failed lookup names the
            // exact view. For example, if tasks_rv is absent, id equals R.id.tasks_rv when the
            // throw is reached.
            int id = R.id.calendar_view;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, R.id.calendar_view);
            if (calendarView != null) {
                id = R.id.fab_add_task;
                FloatingActionButton fabAddTask = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_add_task);
                if (fabAddTask != null) {
                    id = R.id.no_tasks_message;
                    TextView noTasksMessage = (TextView) ViewBindings.findChildViewById(view, R.id.no_tasks_message);
                    if (noTasksMessage != null) {
                        id = R.id.tasks_rv;
                        RecyclerView tasksRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tasks_rv);
                        if (tasksRv != null) {
                            id = R.id.toolbar_default;
                            View toolbarDefault = ViewBindings.findChildViewById(view, R.id.toolbar_default);
                            if (toolbarDefault != null) {
                                ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) toolbarDefault, (Toolbar) toolbarDefault, 6);
                                id = R.id.view_progress_overlay;
                                View overlay = ViewBindings.findChildViewById(view, R.id.view_progress_overlay);
                                if (overlay != null) {
                                    ProgressOverlayBinding progressBinding = new ProgressOverlayBinding((ConstraintLayout) overlay, (ConstraintLayout) overlay, 7);
                                    this.binding = new TaskListBinding((ConstraintLayout) view, calendarView, fabAddTask, noTasksMessage, tasksRv, toolbarBinding, progressBinding);
                                    TaskListBinding tlb = this.binding;
                                    return tlb != null ? tlb.root : null; // Возвращаем корневой элемент привязки
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the six required child views is missing, and reported as a
            // NullPointerException carrying the resource name.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TaskListBinding current = this.binding;
        return current != null ? current.root : null; // Возвращаем корневой элемент привязки
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Инициализация даты
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Starts on today's date, using the device's default locale and time zone.
        this.selectedDate = dateFormat.format(calendar.getTime());

        // Инициализация тулбара
        Toolbar toolbar = binding != null && binding.toolbarDefault != null ? (Toolbar) binding.toolbarDefault.toolbar : null;
        String string =  this.getString(R.string.tasks);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tasks)");
        this.setupToolbar(toolbar, true, string);

        // Настройка календаря
        if (binding != null && binding.calendarView != null) {
            binding.calendarView.setListener(this);
        }

        this.requireActivity();

        // Настройка списка задач
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext());
        if (binding != null && binding.tasksRv != null) {
            binding.tasksRv.setLayoutManager(linearLayoutManager);
        }
        // The decoration count check stops a second PaddingDecoration from being stacked when the
        // retained binding's list is set up again.
        if (binding != null && binding.tasksRv != null && binding.tasksRv.getItemDecorationCount() == 0) {
            Context context = this.requireContext();
            binding.tasksRv.addItemDecoration(new PaddingDecoration(context, true));
        }

        // Настройка FAB
        if (binding != null && binding.fabAddTask != null) {
            binding.fabAddTask.setOnClickListener(new AddTaskClickListener(this));
        }

        // Настройка наблюдателей
        this.getViewModel().getTaskGroups().observe(this.getViewLifecycleOwner(), new TaskGroupsObserver(this));
        this.getViewModel().getUserTasks().observe(this.getViewLifecycleOwner(), new UserTasksObserver(this));
        this.getViewModel().getLoading().observe(this.getViewLifecycleOwner(), new LoadingObserver(this));

        // Показываем индикатор загрузки
        if (binding != null && binding.viewProgressOverlay != null) {
            ConstraintLayout overlay = (ConstraintLayout) binding.viewProgressOverlay.overlay;
            if (overlay != null) {
                // The overlay stays visible until hideProgressOverlay hides it.
                ViewHelpers.show(overlay);
            }
        }

        // Загружаем данные
        this.loadTasksForWeek();
    }
    /**
     * Requests tasks for the whole Monday-to-Sunday weeks that cover the current month.
     */
    public final void loadTasksForWeek() {
        TaskListViewModel viewModel = this.getViewModel();
        // Начало: понедельник недели, в которую попадает первый день месяца
        Calendar start = Calendar.getInstance();
        // Calendar field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK, where 2 means MONDAY. If
        // the 1st is a Wednesday, the loop steps back two days to Monday. Both calendars keep the
        // current time of day.
        start.set(5, start.getActualMinimum(5));
        if (start.get(7) != 2) {
            do {
                start.add(5, -1);
            } while (start.get(7) != 2);
        }
        // Конец: воскресенье недели, в которую попадает последний день месяца
        Calendar end = Calendar.getInstance();
        // Here 1 means SUNDAY. If the last day is a Friday, the loop steps forward two days; a
        // month that ends on a Sunday keeps its last day.
        end.set(5, end.getActualMaximum(5));
        if (end.get(7) != 1) {
            do {
                end.add(5, 1);
            } while (end.get(7) != 1);
        }
        // Posts a new DataResult to the task groups before the load is launched, so observers
        // receive an update ahead of the loaded range.
        viewModel.getTaskGroups().postValue(new DataResult<>());
        CalendarItemsCoroutine.launchCalendarItems(viewModel, start, end);
    }

    /**
     * Calendar callback that receives the chosen day in yyyy-MM-dd form.
     */
    @Override
    public final void onDaySelected(String date) {
        try {
            Intrinsics.checkNotNullParameter(date, "date");
            // Stored before any parsing, so formatSelectedDate in the future branch formats the
            // new day.
            this.selectedDate = date;

            // Проверяем, является ли выбранная дата будущей
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar today = Calendar.getInstance();
            // A malformed string throws ParseException here, and the catch rethrows it unchanged.
            Date selectedDate = dateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();

            // Parsing gives midnight of the chosen day. The day counts as future only if it is not
            // today's string and that midnight is after now, so selecting tomorrow takes the
            // message branch.
            boolean isFutureDate = !Intrinsics.areEqual(date, new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()))
                    && selectedDate.after(today.getTime());

            if (isFutureDate) {
                // Для будущей даты показываем сообщение о будущем
                if (binding != null && binding.tasksRv != null) {
                    ViewHelpers.hide(binding.tasksRv);
                }

                if (binding != null && binding.noTasksMessage != null) {
                    ViewHelpers.show(binding.noTasksMessage);
                }

                if (binding != null && binding.noTasksMessage != null) {
                    // The message shows the day as dd.MM.yyyy.
                    binding.noTasksMessage.setText(this.getString(R.string.tasks_will_be_available, formatSelectedDate()));
                }

                // Скрываем FAB
                if (binding != null && binding.fabAddTask != null) {
                    // The other branch does not change the visibility of the button, the list or
                    // the message.
                    ViewHelpers.hide(binding.fabAddTask);
                }
            } else {
                // Для текущей или прошедшей даты
                if (binding != null && binding.viewProgressOverlay != null) {
                    ConstraintLayout overlay = (ConstraintLayout) binding.viewProgressOverlay.overlay;
                    if (overlay != null) {
                        ViewHelpers.show(overlay);
                    }
                }

                // Requests the chosen day's tasks through the view model after the overlay is
                // shown.
                this.getViewModel().getTasks(this.selectedDate);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only means no return is needed after
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts selectedDate from yyyy-MM-dd to dd.MM.yyyy, and fails if it is null or in another
     * form.
     */
    public final String formatSelectedDate() {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = inputFormat.parse(this.selectedDate);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy");
            String formatted = outputFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "outputFormat.format(parsedDate)");
            return formatted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Opens the result screen with the task and the extra_task_win flag, which is always set to
     * true here.
     */
    public static final void openTaskResult(TaskListFragment fragment, Session task) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_task", task);
        bundle.putBoolean("extra_task_win", true);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_taskListFragment_to_taskResultFragment, bundle);
    }

    /**
     * Does nothing when the binding or its overlay is absent.
     */
    public static final void hideProgressOverlay(TaskListFragment fragment) {
        if (fragment.binding != null && fragment.binding.viewProgressOverlay != null) {
            ConstraintLayout overlay = (ConstraintLayout) fragment.binding.viewProgressOverlay.overlay;
            if (overlay != null) {
                ViewHelpers.hide(overlay);
            }
        }

    }

    // Пробрасывает проверяемое исключение (ParseException) без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original checked exception propagates as it is.
        throw (T) thrown;
    }

}
