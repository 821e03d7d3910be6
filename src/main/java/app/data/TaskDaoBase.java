/*
 * Declares an abstract base that mixes task persistence over UserTask, lifecycle hooks, path
 * creation and a family of visit overloads, each taking a target and a ce context. Only the
 * constructor and onOpen have bodies, and both are empty, so everything else comes from
 * subclasses. Because visit is overloaded on many parameter types, the overload chosen depends on
 * the static type of the argument at the call site, not on its runtime class.
 */
package app.data;

import android.graphics.Path;

import c4.k3_2;
import c4.ok;
import c4.tk1;

import auth.service.ce;
import auth.service.cf;
import auth.service.dg;
import auth.service.kg;
import auth.service.qe;
import auth.service.rf;
import auth.service.se;
import auth.service.ue;
import auth.service.uf;
import auth.service.xf;
import auth.service.zf;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import entity.UserTask;

public abstract class TaskDaoBase {

    public TaskDaoBase() {

    }

    public abstract void visit(xf target, ce context);

    public abstract void visit(se target, ce context);

    public abstract void visit(k3_2 target, ce context);

    public abstract void visit(zf target, ce context);

    public abstract void visit(ue target, ce context);

    /**
     * Synchronous and void, while the other persistence methods take a Continuation and return
     * Object.
     */
    public abstract void deleteTask(UserTask task);

    public abstract Object getCompletedTasks(Continuation<? super List<UserTask>> continuation);

    /**
     * Resolves to a boxed Integer, so an implementation can report a missing value as null.
     */
    public abstract Object getMaxLevel(Continuation<? super Integer> continuation);

    /**
     * Takes two coordinate pairs, (x1, y1) and then (x2, y2).
     */
    public abstract Path createPath(float x1, float y1, float x2, float y2);

    public abstract Object getTasksByDate(String date, Continuation<? super List<UserTask>> continuation);

    public abstract Object insertTask(UserTask task, Continuation<? super Long> continuation);

    public abstract void onStart();

    /**
     * The one hook with a default: a subclass that does not override it gets a no-op, whereas
     * onStart and onClose must be implemented.
     */
    public void onOpen() {

    }

    public abstract void onClose();

    public abstract Object updateTask(UserTask task, Continuation<? super Unit> continuation);

    public abstract void addSuppressed(Throwable cause, Throwable exception);

    public abstract void visit(s2.h target, ce context);

    public abstract void visit(t2.j_2 target, ce context);

    public abstract void visit(dg target, ce context);

    public abstract void visit(tk1 target, ce context);

    public abstract void visit(t2.k_2 target, ce context);

    public abstract void visit(o2.i_2 target, ce context);

    public abstract void visit(ok target, ce context);

    public abstract void visit(uf target, ce context);

    public abstract void visit(k2.e_2 target, ce context);

    public abstract void visit(cf target, ce context);

    public abstract void visit(rf target, ce context);

    public abstract void visit(kg target, ce context);

    public abstract void visit(k3.r target, ce context);

    /**
     * Picked only when the argument's static type is String; a value held in an Object variable
     * matches none of these overloads, and the call fails to compile.
     */
    public abstract void visit(String target, ce context);

    public abstract void visit(qe target, ce context);
}
