/*
 * A four-argument function whose behaviour is picked by kind: kind 0 resolves a Typeface from a
 * font family, weight, style and synthesis, and every other kind binds stored query arguments and
 * builds an SQLiteCursor. Both roles share one captured object and one invoke signature, so
 * callers must pair kind with a matching captured value and matching argument types.
 */
package app.text;

import fontfamily.FontFamily;
import fontfamily.FontFamilyResolverImpl;
import fontfamily.ImmutableTypefaceResult;
import fontfamily.FontWeight;
import fontfamily.FontSynthesis;
import fontfamily.TypefaceResult;
import fontfamily.FontFamilyResolver;
import fontfamily.FontStyle;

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

public final class CursorFactory implements functions.Function4 {
    public final int kind;
    public final Object captured;

    /**
     * captured must suit kind: an AndroidParagraphIntrinsics for 0, otherwise a TypedHolder whose value is a
     * BindingInfo; a mismatch throws ClassCastException when invoked.
     */
    public CursorFactory(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                AndroidParagraphIntrinsics cursorHolder = (AndroidParagraphIntrinsics) this.captured;
                FontFamily context = (FontFamily) obj;
                FontWeight input = (FontWeight) obj2;
                FontStyle params = (FontStyle) obj3;
                FontSynthesis options = (FontSynthesis) obj4;
                FontFamilyResolver factory = cursorHolder.factory;
                // Style and synthesis reach the resolver as their raw int values, not as wrapper
                // objects.
                int paramsValue = params.value;
                int optionsValue = options.value;
                // The factory is cast to FontFamilyResolverImpl, so any other FontFamilyResolver
                // implementation fails here.
                TypefaceResult outcome = ((FontFamilyResolverImpl) factory).create(context, input, paramsValue, optionsValue);
                // An ImmutableTypefaceResult yields its Typeface directly; any other result is
                // wrapped in a new StyleHolder chained to the previous holder, stored back on the
                // intrinsics, and that holder's current Typeface is returned.
                return !(outcome instanceof ImmutableTypefaceResult)
                        ? (Typeface) (cursorHolder.styleHolder = new StyleHolder(outcome, cursorHolder.styleHolder)).current
                        : (Typeface) outcome.value;
            }
            default:
                TypedHolder typedHolder = (TypedHolder) this.captured;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // obj4 is the same SQLiteQuery that is bound here and later handed to the cursor,
                // so the bindings land on the query the cursor runs.
                SupportSQLiteProgram queryBinder = new FrameworkSQLiteProgram((SQLiteQuery) obj4);
                BindingInfo bindingInfo = (BindingInfo) typedHolder.value;
                int length = bindingInfo.kinds.length;
                // Binding starts at slot 1 because SQLite parameters are 1-based; slot 0 of each
                // array is never read, and kinds.length sets the slot count, e.g. length 3 binds
                // slots 1 and 2.
                int i2 = 1;
                while (i2 < length) {
                    // The kind code picks which array to read at the same index: 1 text, 2 int, 3
                    // blob, 4 double, 5 null; any other code binds nothing, leaving that parameter
                    // as it was.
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
                // obj2 is the cursor driver and obj3 the edit table name, both passed straight to
                // SQLiteCursor.
                return new SQLiteCursor((SQLiteCursorDriver) obj2, (String) obj3, (SQLiteQuery) obj4);
        }
    }
}
