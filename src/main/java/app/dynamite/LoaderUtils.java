/*
 * Stateless static helpers shared by unrelated callers. They join modifiers, turn small integer
 * codes into names or stat suffixes, fold floats and strings into running hashes, build strings,
 * null-check component arguments, and read a binder reply parcel. None of the methods keep state,
 * so they can be called in any order from any thread. Two failure styles exist for unknown codes:
 * the suffix and priority lookups throw, while the name lookups return the literal text "null".
 */
package app.dynamite;

import android.os.Parcel;

import component.ActivityComponent;
import component.AppComponentImpl;
import component.ViewModelComponent;

import coroutines.Continuation;

import db.Result;

import events.Event;
import events.EventSink;

import functions.Predicate;
import functions.SearchCallback;

import data.result.NullChecks;

import layout.WeightElement;

import modifier.CombinedModifier;
import modifier.Element;
import modifier.EmptyModifier;
import modifier.Modifier;

import priority.Priority;

import results.ResultBuilder;

import runner.CoroutineRunner;

import source.ResultSource;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public abstract class LoaderUtils {
    /**
     * Compares other against the EmptyModifier singleton by identity. If it is that singleton,
     * modifier is returned unchanged and no wrapper is allocated; otherwise both are wrapped in a
     * CombinedModifier. Only other is null-checked.
     */
    public static Modifier plus(Modifier modifier, Modifier other) {
        NullChecks.checkNotNullParameter(other, "other");
        return EmptyModifier.INSTANCE == other ? modifier : new CombinedModifier(modifier, other);
    }

    public static boolean matches(Element element, Predicate predicate) {
        NullChecks.checkNotNullParameter(predicate, "predicate");
        // The predicate's result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException and a non-Boolean result throws ClassCastException.
        return (Boolean) predicate.invoke(element);
    }

    public static boolean isTerminalCode(int code) {
        // True for exactly two codes, 4 and 6; every other value, including 5, is not terminal.
        return code == 4 || code == 6;
    }

    public static void enqueueOnce(EventSink eventSink, Event event) {
        // Forwards the event with a fixed second argument of 1.
        eventSink.send(event, 1);
    }

    /**
     * Maps codes 1 to 6 to suffixes. Any other code reaches throw null, which raises a
     * NullPointerException, so callers must pass only those six codes.
     */
    public static String getStatSuffix(int type) {
        if (type == 1) {
            return "_fstec";
        }
        if (type == 2) {
            return "_fsntc";
        }
        if (type == 3) {
            return "_tsns";
        }
        if (type == 4) {
            return "_fr_tot";
        }
        if (type == 5) {
            return "_fr_slo";
        }
        if (type == 6) {
            return "_fr_fzn";
        }
        throw null;
    }

    /**
     * Same contract as getStatSuffix: codes 1 to 6 return a suffix, and anything else throws
     * NullPointerException.
     */
    public static String getAssetTypeSuffix(int mediaType) {
        if (mediaType == 1) {
            return "_as";
        }
        if (mediaType == 2) {
            return "_astui";
        }
        if (mediaType == 3) {
            return "_astfd";
        }
        if (mediaType == 4) {
            return "_asti";
        }
        if (mediaType == 5) {
            return "_fs";
        }
        if (mediaType == 6) {
            return "_bs";
        }
        throw null;
    }

    /**
     * Only 1 and 2 are valid; any other value throws NullPointerException.
     */
    public static String getPriorityName(int type) {
        if (type == 1) {
            return "BASE";
        }
        if (type == 2) {
            return "REALTIME";
        }
        throw null;
    }

    /**
     * One step of a multiply-accumulate hash on the float's raw bits. For example, value 0.0f has
     * bits 0, so result 5 with prime 31 gives 155. Because -0.0f has different bits, it hashes
     * differently from 0.0f, and large products wrap around silently in int arithmetic.
     */
    public static int hashFloat(float value, int result, int prime) {
        int floatToIntBits = Float.floatToIntBits(value);
        return (result + floatToIntBits) * prime;
    }

    /**
     * Adds the string's hash before multiplying. For example, "a" (hash 97) with result 0 and
     * prime 31 gives 3007. A null string throws NullPointerException.
     */
    public static int hashString(String str, int result, int prime) {
        return (str.hashCode() + result) * prime;
    }

    /**
     * Adds the source's result to the builder first and only then builds, so the built value
     * includes it.
     */
    public static Result buildResult(ResultSource resultSource, ResultBuilder resultBuilder) {
        resultBuilder.add(resultSource.getResult());
        return resultBuilder.build();
    }

    /**
     * Appends the value and the character, then returns the builder's whole content, not just the
     * new part. For example, a builder holding "w=" with 1.5f and ';' returns "w=1.5;". The
     * builder keeps the appended text.
     */
    public static String appendFloat(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendInt(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending before converting.
     */
    public static StringBuilder concatStrings(String str1, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    /**
     * Takes ownership of the reply parcel: the binder is read first and the parcel is then
     * recycled, so callers must not touch the parcel after this returns.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper wrapper = ObjectWrapper.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Each name string is the label reported if its matching component is null; the checks run in
     * order app, activity, view model, so the first null found is the one reported.
     */
    public static void requireNonNulls(AppComponentImpl appComponent, String appComponentName, ActivityComponent activityComponent, String activityComponentName, ViewModelComponent viewModelComponent, String viewModelComponentName) {
        NullChecks.checkNotNullParameter(appComponent, appComponentName);
        NullChecks.checkNotNullParameter(activityComponent, activityComponentName);
        NullChecks.checkNotNullParameter(viewModelComponent, viewModelComponentName);
    }

    /**
     * Always runs the callback under Priority.Default, whatever priority the caller might
     * otherwise use.
     */
    public static Object runWithDefaultDispatcher(CoroutineRunner coroutineRunner, SearchCallback searchCallback, Continuation continuation) {
        return coroutineRunner.run(Priority.Default, searchCallback, continuation);
    }

    /**
     * 1 gives ASCENDING, 2 DESCENDING and 3 CONTAINS. Any other code gives the four-letter string
     * "null", not a null reference.
     */
    public static String getSortOrderName(int sortType) {
        if (sortType != 1) {
            return sortType != 2 ? sortType != 3 ? "null" : "CONTAINS" : "DESCENDING";
        }
        return "ASCENDING";
    }

    /**
     * Codes 1 to 3 map to names, and anything else gives the string "null" instead of throwing,
     * unlike getStatSuffix.
     */
    public static String getSyncStateName(int type) {
        if (type == 1) {
            return "HAS_LOCAL_MUTATIONS";
        }
        if (type == 2) {
            return "HAS_COMMITTED_MUTATIONS";
        }
        if (type != 3) {
            return "null";
        }
        return "SYNCED";
    }

    /**
     * Codes 1 to 4 map to names, and 0 or any other code gives the string "null".
     */
    public static String getDocumentStateName(int type) {
        if (type == 1) {
            return "INVALID";
        }
        if (type == 2) {
            return "FOUND_DOCUMENT";
        }
        if (type == 3) {
            return "NO_DOCUMENT";
        }
        if (type == 4) {
            return "UNKNOWN_DOCUMENT";
        }
        return "null";
    }

    public static String getDataSourceName(int type) {
        if (type == 1) {
            return "SOURCE";
        }
        if (type == 2) {
            return "TRANSFORMED";
        }
        if (type != 3) {
            return "null";
        }
        return "NONE";
    }

    /**
     * Only codes 1 to 3 are named, and other values give "null".
     */
    public static String getWorkerStepName(int type) {
        if (type == 1) {
            return "INITIALIZE";
        }
        if (type == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (type == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Codes 1 to 6 map to stages in the order listed, and other values give "null".
     */
    public static String getLoadStageName(int type) {
        if (type == 1) {
            return "INITIALIZE";
        }
        if (type == 2) {
            return "RESOURCE_CACHE";
        }
        if (type == 3) {
            return "DATA_CACHE";
        }
        if (type == 4) {
            return "SOURCE";
        }
        if (type == 5) {
            return "ENCODE";
        }
        if (type != 6) {
            return "null";
        }
        return "FINISHED";
    }

    public static String getEntityTypeName(int type) {
        if (type == 1) {
            return "ARTWORK";
        }
        if (type != 2) {
            return "null";
        }
        return "ARTIST";
    }

    /**
     * 1 and 2 are named, and any other code yields "null".
     */
    public static String getBackoffPolicyName(int policyType) {
        if (policyType == 1) {
            return "EXPONENTIAL";
        }
        if (policyType == 2) {
            return "LINEAR";
        }
        return "null";
    }

    public static String getWorkRequestActionName(int action) {
        if (action == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (action == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    /**
     * Fails with the parameter name "<this>" when the modifier is null, then chains a
     * WeightElement with fill set to true onto the receiver through then.
     */
    public static Modifier applyDefaultWeight(Modifier modifier) {
        float weight = 1.0f;
        NullChecks.checkNotNullParameter(modifier, "<this>");
        if (weight <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        boolean fill = true;
        return modifier.then(new WeightElement(fill));
    }
}
