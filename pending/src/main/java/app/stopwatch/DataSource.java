/*
 * Groups independent helpers: array allocation and clearing, boxing of primitive classes, a walk
 * up a view tree for a flag, reading a required "type" field from JSON, resuming a continuation
 * with a task's outcome, and wrapping a supplier. It also has three interface callbacks. The
 * static methods share no state and can be called in any order. Only readDefaultType calls another
 * method here (readType), and isFlaggedInHierarchy calls itself once per parent. The interface
 * methods let one DataSource object act as a SQLite open-helper factory, as a Task continuation
 * that turns a failed task into an IOException, and as a value supplier.
 */
package app.stopwatch;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.q_2;

import base.Unit;

import checks.ValueCheck;

import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import coroutines.Continuation2;
import coroutines.ExecutionContext;

import flags.FlagRegistry;
import flags.ValueSupplier;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import kotlinx.coroutines.internal.r_2;
import kotlinx.coroutines.m0_2;
import kotlinx.coroutines.w_2;
import kotlinx.coroutines.z1_2;

import org.json.JSONObject;

import parsing.Environment;
import parsing.ErrorLogger;

import reflect.KotlinClass;

import runtime.ClassHolder;
import runtime.NullChecks;

import sqlite.OpenHelper;

import sqliteframework.FrameworkOpenHelper;

import validation.ValueValidator;

import widget.FlaggedView;

/**
 * Unrelated static helpers (the alarm list persistence is in AlarmDataSource). The class has no
 * instance fields, so instance and fallback behave the same.
 */
public final class DataSource implements OpenHelper.Factory, Continuation, ValueSupplier {

    public static final DataSource instance = new DataSource();

    public static final DataSource fallback = new DataSource();

    /**
     * Returns a new array of nulls with the given length; zero gives an empty array, and a
     * negative length is rejected before anything is allocated.
     */
    public static final Object[] allocateArray(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[capacity];
    }

    // Maps a primitive class to its boxed counterpart; other classes are returned unchanged.
    public static final Class javaObjectType(KotlinClass kotlinClass) {
        // The argument must be a ClassHolder or the cast throws ClassCastException; for example
        // int.class becomes Integer.class, while String.class is returned as it is.
        Class type = ((ClassHolder) kotlinClass).getJavaClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * True when the view is a flagged FlaggedView or, by recursion, its parent ViewGroup is. The
     * walk stops with false at the first view that is not a FlaggedView, so a flagged ancestor
     * above a plain ViewGroup is never reached.
     */
    public static final boolean isFlaggedInHierarchy(View view) {
        boolean isFlaggedView = view instanceof FlaggedView;
        boolean result = false;
        if (!isFlaggedView) {
            return false;
        }
        if (((FlaggedView) view).isFlagged()) {
            return true;
        }
        ViewParent parent = view.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        return group != null ? isFlaggedInHierarchy(group) : result;
    }

    /**
     * A missing key and an explicit JSON null both count as absent and raise the exception built
     * by p_2.l. A present value the validator rejects raises the one built by p_2.j, so the method
     * returns only a non-null value the validator accepted.
     */
    public static final Object readType(JSONObject json, ValueValidator validator, ErrorLogger logger, Environment env) {
        Object type = json.opt("type");
        if (NullChecks.areEqual(type, JSONObject.NULL)) {
            type = null;
        }
        if (type == null) {
            throw com.google.android.play.core.appupdate.p_2.l("type", json);
        }
        if (!validator.isValid(type)) {
            throw com.google.android.play.core.appupdate.p_2.j(json, "type", type);
        }
        return type;
    }

    public static Object readDefaultType(JSONObject json, ErrorLogger logger, Environment env) {
        // Same lookup as readType, using a ValueCheck(3) validator.
        return readType(json, new ValueCheck(3), logger, env);
    }

    /**
     * Sets positions from fromIndex up to but not including toIndex to null; an empty or reversed
     * range changes nothing, and an index outside the array throws.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    public static final void resume(m0_2 task, Continuation2 continuation, boolean undispatched) {
        // The state is read once and gives exactly one outcome: the failure wrapped by q_2.e, or
        // else the value from task.g.
        Object state = task.m();
        Throwable exception = task.f(state);
        Object result;
        if (exception != null) {
            result = q_2.e(exception);
        } else {
            result = task.g(state);
        }
        // The undispatched path needs continuation to be a kotlinx.coroutines.internal.d_2 and
        // resumes its inner delegate directly on this thread after r_2.b updates the context. The
        // finally block passes the old value to r_2.a unless a completion exists and its l0() is
        // false.
        if (undispatched) {
            kotlinx.coroutines.internal.d_2 dispatched = (kotlinx.coroutines.internal.d_2) continuation;
            Continuation2 delegate = dispatched.g;
            ExecutionContext coroutineContext = delegate.getContext();
            Object oldValue = r_2.b(coroutineContext, dispatched.i);
            z1_2 completion;
            if (oldValue != r_2.a_6) {
                completion = w_2.b(delegate, coroutineContext, oldValue);
            } else {
                completion = null;
            }
            try {
                dispatched.g.resumeWith(result);
                Unit unit = Unit.INSTANCE;
            } finally {
                if (completion == null || completion.l0()) {
                    r_2.a(coroutineContext, oldValue);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    public static c6_2 memoize(c6_2 supplier) {
        // Suppliers that are already d6_2 or e6_2 are returned unchanged, so they are never
        // wrapped twice; others go into d6_2 when Serializable and into e6_2 otherwise.
        if (!(supplier instanceof e6_2) && !(supplier instanceof d6_2)) {
            return supplier instanceof Serializable ? new d6_2(supplier) : new e6_2(supplier);
        }
        return supplier;
    }

    @Override
    public OpenHelper create(OpenHelper.Configuration configuration) {
        // Passes the configuration's context, name, callback and both flags to a new
        // FrameworkOpenHelper.
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public Object then(Task task) throws IOException {
        // A successful task's result is returned cast to Bundle; any other outcome ends in an
        // IOException with message SERVICE_NOT_AVAILABLE and the task's exception as its cause.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
        // the Rpc tag; the builder is sized for the 22-character prefix plus the message.
        if (Log.isLoggable("Rpc", 3)) {
            String message = String.valueOf(task.getException());
            int length = message.length();
            Log.d("Rpc", new StringBuilder(length + 22).append("Error making request: ").append(message).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object get() {
        // Reading FlagRegistry.ENTRIES makes sure that class is initialized before the value is
        // fetched.
        List entries = FlagRegistry.ENTRIES;
        return ka_2.d.zza().r0();
    }

}
