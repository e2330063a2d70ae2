/*
 * Serves three unrelated roles chosen by the constructor and recorded in kind, with the same five
 * fields read differently in each. Kind 0 wraps a callback broadcast receiver that register
 * attaches once for screen-on, screen-off and user-present broadcasts. unregister either detaches
 * a given receiver from a context or only removes it from a weak map, depending on a flag read
 * during register. Kind 1 builds a name{key=value, ...} string: the add methods append nodes to a
 * linked list whose sentinel head is container and whose last node is tail, and toString walks
 * that list. Kind 2 holds a resolver context for getSettings and getAnnotations, and the static
 * helpers derive nullability and flatten a type tree.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.internal.ads.zzbjc;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ads.client.AdFlags;
import compat.ReceiverCompat;
import components.ResolverComponents;
import data.result.NullChecks;
import descriptors.ClassSymbol;
import descriptors.Classifier;
import enhancement.ChildrenFunction;
import enhancement.Nullability;
import enhancement.NullabilityResult;
import enhancement.TypeAndDefaults;
import errors.PlaceholderType;
import functions.TypeArgumentsFunction;
import javamodel.JavaTypeParameter;
import lazy.LazyValue;
import markers.ParameterMarker;
import markers.TypeMarker;
import model.TypeContainer;
import names.QualifiedName;
import naming.DescriptorNames;
import qualifiers.ApplicabilityKind;
import qualifiers.BaseQualifierResolver;
import qualifiers.QualifierDefaults;
import qualifiers.QualifierResolver;
import receivers.CallbackReceiver;
import resolve.ResolverContext;
import tostring.NamedValue;
import types.FlexibleTypeNode;
import types.SimpleTypeNode;
import types.TypeNode;
import types.TypeUtils;
import typeutil.TextBindingAdapter;
import values.RawNamedValue;

public final class ScreenStateReceiver {
    /**
     * 0 for the screen receiver, 1 for the string builder, 2 for the resolver holder; toString
     * formats only kind 1.
     */
    public int kind;
    /**
     * The BroadcastReceiver in kind 0, the printed name in kind 1 and the type container in kind
     * 2; register casts it, so in kind 0 it must be a BroadcastReceiver.
     */
    public final Object receiver;
    /**
     * A WeakHashMap in kind 0, the sentinel head of the value list in kind 1, and in kind 2 the
     * ResolverContext that getSettings and getAnnotations cast it to.
     */
    public final Object container;
    /**
     * The context chosen by register in kind 0, the last list node in kind 1 so an append needs no
     * walk, and the applicability kind in kind 2.
     */
    public Object tail;
    /**
     * In kind 0, true once register has completed, which turns later calls into no-ops; in kind 1,
     * it makes toString skip non-raw entries whose value is null.
     */
    public boolean enabled;
    /**
     * In kind 0 it is read from a flag during register, and when true unregister only removes from
     * the map; in kind 1 it makes toString skip non-raw empty strings, collections, maps and
     * arrays.
     */
    public boolean registered;

    public ScreenStateReceiver(TypeContainer typeContainer, boolean enabled, ResolverContext containerContext, ApplicabilityKind applicabilityKind, boolean registered) {
        this.kind = 2;
        // Only the context is checked for null, because getSettings and getAnnotations dereference
        // it; the container and applicability kind are stored as given.
        NullChecks.checkNotNullParameter(containerContext, "containerContext");
        this.receiver = typeContainer;
        this.enabled = enabled;
        this.container = containerContext;
        this.tail = applicabilityKind;
        this.registered = registered;
    }

    public ScreenStateReceiver(TypeContainer typeContainer, boolean enabled, ResolverContext containerContext, ApplicabilityKind applicabilityKind) {
        this(typeContainer, enabled, containerContext, applicabilityKind, false);
    }

    public ScreenStateReceiver(String name, int i) {
        this(name);
        this.kind = 1;
    }

    public ScreenStateReceiver(String name) {
        // The empty sentinel is both head and tail, so the first append links after it and
        // toString starts from its successor; both omission switches start off.
        this.kind = 1;
        this.container = new NamedValue(1);
        this.tail = this.container;
        this.enabled = false;
        this.registered = false;
        this.receiver = name;
    }

    /**
     * Walks the tree depth-first in pre-order: each node is added before its children, so the root
     * is always first, and a null children result marks a leaf.
     */
    public static void collectRecursive(Object obj, ArrayList arrayList, ChildrenFunction children) {
        arrayList.add(obj);
        Iterable iterable = (Iterable) children.invoke(obj);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                collectRecursive(it.next(), arrayList, children);
            }
        }
    }

    /**
     * Returns null unless the parameter is a Java type parameter with at least one upper bound
     * that is not an error type; an empty bound list also gives null, because allErrors stays
     * true.
     */
    public static NullabilityResult extractNullability(ParameterMarker parameter) {
        if (parameter instanceof JavaTypeParameter) {
            List upperBounds = NullChecks.upperBounds(parameter);
            Iterable iterable = (Iterable) upperBounds;
            boolean isCollection = iterable instanceof Collection;
            // Bounds that are all error types tell nothing
            boolean allErrors = true;
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (Object bound : iterable) {
                    if (!NullChecks.isError((TypeMarker) bound)) {
                        allErrors = false;
                        break;
                    }
                }
            }
            if (!allErrors) {
                boolean anyNullability = false;
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    for (Object bound : iterable) {
                        if (nullabilityOf((TypeMarker) bound) != null) {
                            anyNullability = true;
                            break;
                        }
                    }
                }
                List enhancedBounds;
                // If any declared bound already has a known nullability, the declared bounds are
                // judged as they are; otherwise only bounds that carry an enhancement are used,
                // and if none has one the result is null.
                if (anyNullability) {
                    enhancedBounds = upperBounds;
                } else {
                    boolean anyEnhancement = false;
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        for (Object bound : iterable) {
                            TypeMarker type = (TypeMarker) bound;
                            NullChecks.checkNotNullParameter(type, "<this>");
                            if (TextBindingAdapter.enhancementOf((TypeNode) type) != null) {
                                anyEnhancement = true;
                                break;
                            }
                        }
                    }
                    if (!anyEnhancement) {
                        return null;
                    }
                    // Bounds without an enhancement are left out, so this list can be shorter than
                    // the declared bounds.
                    ArrayList enhanced = new ArrayList<>();
                    enhancedBounds = enhanced;
                    for (Object bound : iterable) {
                        TypeMarker type = (TypeMarker) bound;
                        NullChecks.checkNotNullParameter(type, "<this>");
                        TypeNode enhancement = TextBindingAdapter.enhancementOf((TypeNode) type);
                        if (enhancement != null) {
                            enhanced.add(enhancement);
                        }
                    }
                }
                Iterable enhancedIterable = (Iterable) enhancedBounds;
                boolean allNullable = true;
                if (!(enhancedIterable instanceof Collection) || !((Collection) enhancedIterable).isEmpty()) {
                    for (Object bound : enhancedIterable) {
                        if (!NullChecks.isNullableType((TypeMarker) bound)) {
                            allNullable = false;
                            break;
                        }
                    }
                }
                // Every chosen bound must be nullable for NULLABLE, and a single non-nullable
                // bound gives NOT_NULL; for example, two declared bounds with known nullability,
                // one nullable and one not, give NOT_NULL with a false flag.
                Nullability nullability = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
                // The flag tells whether enhanced bounds replaced the declared ones
                return new NullabilityResult(nullability, enhancedBounds != upperBounds);
            }
        }
        return null;
    }

    /**
     * Returns the qualified name when the classifier of the type's constructor is a class symbol,
     * and null for any other classifier.
     */
    public static QualifiedName classDescriptorOf(SimpleTypeNode type) {
        PlaceholderType placeholder = TypeUtils.placeholder;
        Classifier classifier = type.typeConstructor().classifier();
        ClassSymbol classSymbol;
        if (classifier instanceof ClassSymbol) {
            classSymbol = (ClassSymbol) classifier;
        } else {
            classSymbol = null;
        }
        return classSymbol != null ? DescriptorNames.fqNameOf(classSymbol) : null;
    }

    /**
     * NULLABLE when the lower bound is nullable, NOT_NULL when the upper bound is not, else null.
     */
    public static Nullability nullabilityOf(TypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        FlexibleTypeNode flexible = NullChecks.asFlexibleType(type);
        SimpleTypeNode lower;
        // A flexible type is judged by its own lower and upper bounds. Any other type is used as a
        // simple type for both checks, so it never yields null: nullable gives NULLABLE, otherwise
        // NOT_NULL. Only a flexible type whose lower bound is not nullable and whose upper bound
        // is nullable returns null.
        if (flexible == null || (lower = NullChecks.lowerBound(flexible)) == null) {
            lower = NullChecks.asSimpleType(type);
            NullChecks.requireNotNull(lower);
        }
        Nullability nullability;
        if (NullChecks.isNullable(lower)) {
            nullability = Nullability.NULLABLE;
        } else {
            FlexibleTypeNode flexibleUpper = NullChecks.asFlexibleType(type);
            SimpleTypeNode upper;
            if (flexibleUpper == null || (upper = NullChecks.upperBound(flexibleUpper)) == null) {
                upper = NullChecks.asSimpleType(type);
                NullChecks.requireNotNull(upper);
            }
            nullability = !NullChecks.isNullable(upper) ? Nullability.NOT_NULL : null;
        }
        return nullability;
    }

    /**
     * Stores the decimal text as a raw entry, so 42 prints as name=42 whatever the omission
     * switches say; the arguments come value first, the reverse of addBoolean.
     */
    public final void addLong(long value, String name) {
        this.addString(String.valueOf(value), name);
    }

    /**
     * Links a plain entry after tail and advances tail; unlike the string adders, this entry is
     * subject to the null and empty omission switches in toString.
     */
    public final void addValue(Object value, String name) {
        NamedValue next = new NamedValue(1);
        ((NamedValue) this.tail).next = next;
        next.value = value;
        next.name = name;
        this.tail = next;
    }

    /**
     * Takes the name first and the value second; true prints as name=true.
     */
    public final void addBoolean(String name, boolean value) {
        this.addString(String.valueOf(value), name);
    }

    /**
     * A raw entry bypasses both omission checks in toString, so an empty string still prints as
     * name=.
     */
    public final void addString(String value, String name) {
        NamedValue next = new RawNamedValue();
        ((NamedValue) this.tail).next = next;
        next.value = value;
        next.name = name;
        this.tail = next;
    }

    public final QualifierResolver getSettings() {
        // Works only when container is a ResolverContext, that is, after the kind 2 constructor;
        // in the other kinds the cast fails.
        return ((ResolverComponents) ((ResolverContext) this.container).components).qualifierResolver;
    }

    /**
     * Computes qualifier defaults for the root type from the context's lazily computed defaults
     * and the type's own annotations. It then flattens the root and its descendants into a
     * pre-order list, with the root first, using a children function built from this holder and
     * the type-arguments function.
     */
    public final ArrayList getAnnotations(TypeMarker type) {
        TypeArgumentsFunction childrenOf = TypeArgumentsFunction.instance;
        QualifierDefaults defaults = (QualifierDefaults) ((LazyValue) ((ResolverContext) this.container).defaults).getValue();
        BaseQualifierResolver resolver = this.getSettings();
        NullChecks.checkNotNullParameter(type, "<this>");
        QualifierDefaults typeDefaults = resolver.resolveDefaults(defaults, ((TypeNode) type).annotations());
        TypeAndDefaults root = new TypeAndDefaults(type, typeDefaults, null);
        ChildrenFunction children = new ChildrenFunction(1, this, childrenOf);
        ArrayList result = new ArrayList<>(1);
        collectRecursive(root, result, children);
        return result;
    }

    /**
     * Registers the receiver for screen and unlock events once.
     */
    public final synchronized void register(Context context) {
        if (this.enabled) {
            return;
        }
        // Prefers the application context so the registration does not depend on a shorter-lived
        // context, and falls back to the given context when that is null.
        this.tail = context.getApplicationContext();
        if (this.tail == null) {
            this.tail = context;
        }
        zzbjc.zzc((Context) this.tail);
        // Read before registering; unregister later uses it to choose between removing from the
        // map and calling unregisterReceiver.
        this.registered = (Boolean) AdFlags.instance.store.zzb(zzbjc.zzcW);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // The compat path is taken only when its flag is on and the device runs API 33 or later;
        // otherwise the context registers the receiver directly.
        if (((Boolean) AdFlags.instance.store.zzb(zzbjc.zziE)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver((Context) this.tail, (BroadcastReceiver) this.receiver, intentFilter);
        } else {
            ((Context) this.tail).registerReceiver((BroadcastReceiver) this.receiver, intentFilter);
        }
        // Set last, so a registration that throws leaves the guard open for a later attempt.
        this.enabled = true;
    }

    public final synchronized void unregister(BroadcastReceiver receiver, Context context) {
        // Relies on the flag captured by register; before register runs the flag is false, so the
        // receiver is unregistered from the context directly.
        if (this.registered) {
            ((Map) this.container).remove(receiver);
            return;
        }
        context.unregisterReceiver(receiver);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                boolean omitNullValues = this.enabled;
                boolean omitEmptyValues = this.registered;
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.receiver);
                builder.append('{');
                String separator = "";
                // Starts after the sentinel. With the defaults, name Ad, a plain x=null and a raw
                // y="" print as Ad{x=null, y=}; with both switches on, x is dropped and y still
                // prints.
                for (NamedValue current = (NamedValue) ((NamedValue) this.container).next; current != null; current = (NamedValue) current.next) {
                    Object value = current.value;
                    // Raw entries are always printed
                    if (!(current instanceof RawNamedValue)) {
                        if (value == null) {
                            if (omitNullValues) {
                                continue;
                            }
                        } else if (omitEmptyValues) {
                            boolean isEmpty;
                            if (value instanceof CharSequence) {
                                isEmpty = ((CharSequence) value).length() == 0;
                            } else if (value instanceof Collection) {
                                isEmpty = ((Collection) value).isEmpty();
                            } else if (value instanceof Map) {
                                isEmpty = ((Map) value).isEmpty();
                            } else {
                                isEmpty = value.getClass().isArray() && Array.getLength(value) == 0;
                            }
                            if (isEmpty) {
                                continue;
                            }
                        }
                    }
                    builder.append(separator);
                    String name = (String) current.name;
                    // An entry without a name prints its value alone.
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    // Arrays, primitive ones included, are wrapped in a one-element Object array
                    // for deepToString and the outer brackets are cut off: an int array of 1 and 2
                    // becomes [[1, 2]] and then [1, 2].
                    if (value != null && value.getClass().isArray()) {
                        String arrayString = Arrays.deepToString(new Object[]{value});
                        builder.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    // The separator is set only after an entry has been printed, so skipped
                    // entries leave no stray comma.
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
        }
        // Kinds 0 and 2 use Object's default string form.
        return super.toString();
    }

    public ScreenStateReceiver() {
        // The callback receiver is handed this holder; registered stays false and tail stays null
        // until register runs.
        this.kind = 0;
        this.enabled = false;
        this.container = new WeakHashMap();
        this.receiver = new CallbackReceiver(this, 4);
    }
}
