package app.text;

import COM4.Context;
import COM4.DefaultOutcomeFactory;
import COM4.ImmutableOutcome;
import COM4.Input;
import COM4.Options;
import COM4.Outcome;
import COM4.OutcomeFactory;
import COM4.Params;

import app.sort.StyleHolder;

import frameworkprogram.FrameworkSQLiteProgram;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import app.holder.TypedHolder;

import supportprogram.SupportSQLiteProgram;

import queryarguments.BindingInfo;

/**
 * One Function4 with two behaviours chosen by kind: 0 yields a Typeface, any other value binds
 * arguments and builds an SQLiteCursor.
 */
public final class CursorFactory implements functions.Function4 {
    public final int kind;
    public final Object captured;

    /**
     * captured must suit kind: a CursorHolder for 0, otherwise a TypedHolder whose value is a
     * BindingInfo; a mismatch throws ClassCastException when invoked.
     */
    public CursorFactory(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object obj5 = this.captured;
        switch (i) {
            case 0: {
                CursorHolder cursorHolder = (CursorHolder) obj5;
                Context context = (Context) obj;
                Input input = (Input) obj2;
                Params params = (Params) obj3;
                Options options = (Options) obj4;
                OutcomeFactory factory = cursorHolder.factory;
                int paramsValue = params.value;
                int optionsValue = options.value;
                // The factory is cast to DefaultOutcomeFactory, so any other OutcomeFactory
                // implementation fails here.
                Outcome outcome = ((DefaultOutcomeFactory) factory).create(context, input, paramsValue, optionsValue);
                return !(outcome instanceof ImmutableOutcome)
                        ? (Typeface) (cursorHolder.styleHolder = new StyleHolder(outcome, cursorHolder.styleHolder)).current
                        : (Typeface) outcome.value;
            }
            default:
                TypedHolder typedHolder = (TypedHolder) obj5;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SupportSQLiteProgram queryBinder = new FrameworkSQLiteProgram((SQLiteQuery) obj4);
                BindingInfo bindingInfo = (BindingInfo) typedHolder.value;
                int length = bindingInfo.kinds.length;
                // Each argument is bound at the same index it has in the BindingInfo arrays.
                int i2 = 1;
                while (i2 < length) {
                    // Kind codes: 1 text, 2 int, 3 blob, 4 double, 5 null; any other code leaves
                    // that index unbound.
                    int i3 = bindingInfo.kinds[i2];
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                if (i3 != 4) {
                                    if (i3 == 5) {
                                        queryBinder.bindNull(i2);
                                    }
                                } else {
                                    queryBinder.bindDouble(i2, bindingInfo.doubleArgs[i2]);
                                }
                            } else {
                                queryBinder.bindBlob(i2, bindingInfo.blobArgs[i2]);
                            }
                        } else {
                            queryBinder.bindInt(i2, bindingInfo.intArgs[i2]);
                        }
                    } else {
                        queryBinder.bindText(i2, bindingInfo.textArgs[i2]);
                    }
                    i2++;
                }
                // The cursor is built on the same SQLiteQuery object the binder wrapped.
                return new SQLiteCursor((SQLiteCursorDriver) obj2, (String) obj3, (SQLiteQuery) obj4);
        }
    }
}
