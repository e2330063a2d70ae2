/*
 * Runs one of many unrelated computations, chosen by the integer $fastId passed to the
 * constructor, against a receiver object whose expected type depends on that id. g() is the entry
 * point: it switches on the id and either computes the result inline or delegates to a helper
 * method that switches on the same id again to pick its own branch. Because each helper re-reads
 * $fastId, the ids g() routes to a helper and the cases inside that helper must stay in step; an
 * id the helper does not name falls to its default branch. Both fields are final, so one instance
 * always takes the same branch. Any throwable from a branch, including a ClassCastException when
 * the receiver has the wrong type, leaves g() unchanged through rethrow.
 */
package app.artwork.details;

import androidx.lifecycle.l1_2;

import app.action.ActionTarget;
import app.artists.ArtistsBySearchUrlViewModel;
import app.boot.BaseActivity;
import entity.FavoriteType;

import cj.e1_2;
import cj.i1_2;
import cj.k1_2;
import cj.p1_2;
import cj.z0_2;

import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import com.tordenix.mellevo.ui.search.artists.SearchArtistsFragment;
import com.tordenix.mellevo.ui.search.artworks.SearchArtworksFragment;
import com.tordenix.mellevo.ui.search.sections.SearchSectionsFragment;
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity;

import hh.m1_2;
import hh.n1_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nh.q0_2;
import nh.t0_2;

import qh.s0_2;

public final class ArtworkFunction extends xg.k_2 implements wg.a_2 {
    /**
     * Selects the branch in g() and in every helper; ids 0 to 28 have explicit cases in g(), and
     * any other value runs g()'s default branch.
     */
    public final int $fastId;
    /**
     * Cast to a different type in each branch, so a receiver of the wrong type fails only when g()
     * runs, not at construction.
     */
    public final Object receiver;

    public ArtworkFunction(Object receiver, int fastId) {
        super(0);
        this.$fastId = fastId;
        this.receiver = receiver;
    }

    /**
     * Called from g() for ids 0, 1 and 5. Id 5 has no case here and takes the default branch:
     * fastId 5 casts the receiver to ArtistsBySearchUrlActivity and reloads its view model with
     * load(true).
     */
    public final void runAction() {
        int fastId = $fastId;
        Object receiver = this.receiver;
        switch (fastId) {
            case 0:
                {
                    ArtworkDetailsActivity activity = (ArtworkDetailsActivity) receiver;
                    // getClass() throws a NullPointerException on a null receiver before the
                    // dialog is built; the new dialog is stored in activity.dialog and then shown.
                    activity.getClass();
                    (activity.dialog = k5.a_2.E(activity, FavoriteType.ARTWORK, new ArtworkDetailsCallback(activity, 4))).show();
                    return;
                }
            case 1:
                ((ActionTarget) receiver).perform();
                return;
            default:
                {
                    BaseActivity activity = (ArtistsBySearchUrlActivity) receiver;
                    ((ArtistsBySearchUrlViewModel) activity.getViewModel()).load(true);
                    return;
                }
        }
    }

    /**
     * Reached from g() for ids 2, 3 and 4; id 4 falls to the default branch and returns the a0()
     * result of a SearchSectionsFragment receiver.
     */
    public final l1_2 getViewModelFactory() {
        switch ($fastId) {
            case 2:
                return ((SearchArtistsFragment) this.receiver).a0();

            case 3:
                return ((SearchArtworksFragment) this.receiver).a0();

            default:
                return ((SearchSectionsFragment) this.receiver).a0();
        }
    }

    /**
     * Reached from g() for ids 26 and 28; id 28 takes the default branch.
     */
    public final Collection collectNames() {
        int fastId = $fastId;
        Object receiver = this.receiver;
        switch (fastId) {
            case 26:
                {
                    vi.r_2 scope = (vi.r_2) receiver;
                    return scope.h(nj.z_2.e0(scope.b, null, 3));
                }
            default:
                {
                    // Default branch: keeps each key of the receiver's H.d map for which k() is
                    // false and which is not in yi.k_2.c, in key iteration order, then returns the
                    // j() of each kept key in that same order.
                    Iterable names = (Iterable) (Collection) ((yi.q_2) receiver).H.d.keySet();
                    ArrayList list = new ArrayList<>();
                    for (Object item : names) {
                        li.b_2 name = (li.b_2) item;
                        if (!name.k() && !yi.k_2.c.contains(name)) {
                            list.add(item);
                        }
                    }
                    ArrayList shortNames = new ArrayList<>(mg.p_2.i1(list));
                    for (li.b_2 name : (ArrayList<li.b_2>) list) {
                        shortNames.add(name.j());
                    }
                    return shortNames;
                }
        }
    }

    /**
     * Implements g() of wg.a_2. Ids that only call a helper rely on the helper's own switch to
     * pick the branch, so a new case here needs a matching case there. Ids that only perform an
     * action return the unit value lg.p_2.a.
     */
    @Override
    public final Object g() {
        try {
            lg.p_2 unit = lg.p_2.a;
            int index = $fastId;
            // Used only by case 13; it starts at 0, so an empty map hashes to 0.
            int hash = 0;
            Object object = receiver;
            switch (index) {
                case 0:
                    runAction();
                    return unit;
                case 1:
                    runAction();
                    return unit;
                case 2:
                    return getViewModelFactory();
                case 3:
                    return getViewModelFactory();
                case 4:
                    return getViewModelFactory();
                case 5:
                    runAction();
                    return unit;
                case 6:
                    {
                        Iterator iterator;
                        // The inner switch re-reads the same index: with id 6 the receiver must be
                        // an Object[] and is handed to k5.a_2.B0.
                        switch (index) {
                            case 6:
                                iterator = k5.a_2.B0((Object[]) object);
                                break;
                            default:
                                iterator = ((Iterable) object).iterator();
                                break;
                        }
                        return iterator;
                    }
                case 7:
                    {
                        Iterator iterator;
                        // With index 7 only the default arm of this inner switch can run, so the
                        // receiver must be an Iterable and its own iterator is returned.
                        switch (index) {
                            case 6:
                                iterator = k5.a_2.B0((Object[]) object);
                                break;
                            default:
                                iterator = ((Iterable) object).iterator();
                                break;
                        }
                        return iterator;
                    }
                case 8:
                    return hh.p1_2.a(((hh.d0_2) object).c());
                case 9:
                    return new hh.g0_2((hh.h0_2) object);
                case 10:
                    return new hh.i0_2((hh.j0_2) object);
                case 11:
                    return new hh.k0_2((hh.l0_2) object);
                case 12:
                    return collectMembers();
                case 13:
                    // Hash code of a map of annotation values, arrays hashed by content
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Each entry adds (value hash) XOR (127 times the key hash), since * binds
                        // tighter than ^; the sum does not depend on entry order and wraps on
                        // overflow. For key "a" (hash 97) and value int[]{1} (content hash 32),
                        // the entry adds 32 ^ 12319 = 12351. A null value or key throws a
                        // NullPointerException.
                        hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                ^ key.hashCode() * 127;
                    }
                    return hash;
                case 14:
                    return getMemberScope();
                case 15:
                    {
                        mh.i_2 builtIns = (mh.i_2) object;
                        // The settings computation is one-shot: it runs once, then builtIns.f is
                        // cleared, so a second g() call on the same receiver hits the
                        // AssertionError.
                        wg.a_2 settingsComputation = builtIns.f;
                        if (settingsComputation == null) {
                            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                        }
                        mh.g_2 settings = (mh.g_2) settingsComputation.g();
                        // f is cleared only after the computation returns, so if the computation
                        // throws, a later call can run it again.
                        builtIns.f = null;
                        return settings;
                    }
                case 16:
                    return getMemberScope();
                case 17:
                    {
                        oh.j_2 holder = (oh.j_2) object;
                        return holder.a.j(holder.b).m();
                    }
                case 18:
                    {
                        vh.b0_2 state = (vh.b0_2) object;
                        // Strings are added in a fixed order before they go to eh.a0_2.y:
                        // state.a.a first, an "under-migration:" entry only when state.b is set,
                        // then one "@key:level" entry per state.c entry in map iteration order.
                        ng.a_2 description = new ng.a_2();
                        description.add(state.a.a);
                        vh.i0_2 migrationLevel = state.b;
                        if (migrationLevel != null) {
                            description.add("under-migration:" + migrationLevel.a);
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) state.c.entrySet()) {
                            description.add("@" + entry.getKey() + ":" + ((vh.i0_2) entry.getValue()).a);
                        }
                        eh.a0_2.y(description);
                        return (String[]) description.toArray(new String[0]);
                    }
                case 19:
                    return getAnnotationMap();
                case 20:
                    return getAnnotationMap();
                case 21:
                    {
                        zh.d_2 scope = (zh.d_2) object;
                        // Part lookups that return null add no scope, so the array can be shorter
                        // than the part map, and it is empty when there are no parts.
                        Iterable parts = (Iterable) ((Map) k5.a_2.o0(scope.c.G, zh.q_2.K[0])).values();
                        ArrayList scopes = new ArrayList<>();
                        for (ei.a0_2 part : (Iterable<ei.a0_2>) parts) {
                            aj.r_2 partScope = ((yh.a_2) scope.b.b).d.a(scope.c, part);
                            if (partScope != null) {
                                scopes.add(partScope);
                            }
                        }
                        return (vi.m_2[]) k5.a_2.F0(scopes).toArray(new vi.m_2[0]);
                    }
                case 22:
                    {
                        // Builds a new renderer from a reflective copy of this renderer's options.
                        // Options is only read here; every reflective write goes into copy.
                        ni.k_2 renderer = (ni.k_2) object;
                        renderer.getClass();
                        ni.q_2 options = renderer.a;
                        options.getClass();
                        ni.q_2 copy = new ni.q_2();
                        Field[] fields = ni.q_2.class.getDeclaredFields();
                        id.j_2.O(fields, "this::class.java.declaredFields");
                        for (Field field : fields) {
                            // 8 is Modifier.STATIC
                            if ((field.getModifiers() & 8) == 0) {
                                field.setAccessible(true);
                                // field.get and field.set can throw the checked
                                // IllegalAccessException; the catch at the end of g() passes it on
                                // undeclared.
                                Object innerObj = field.get(options);
                                ah.a_2 property;
                                if (innerObj instanceof ah.a_2) {
                                    property = (ah.a_2) innerObj;
                                } else {
                                    property = null;
                                }
                                // Only fields holding an ah.a_2 are replaced, each by a new ni.o_2
                                // seeded with the original's current value a and bound to copy.
                                // Other fields keep whatever the ni.q_2 constructor set.
                                if (property != null) {
                                    String fieldName = field.getName();
                                    id.j_2.O(fieldName, "field.name");
                                    lj.k_2.l2(fieldName, "is", false);
                                    eh.c_2 ownerClass = xg.x_2.a(ni.q_2.class);
                                    field.getName();
                                    StringBuilder sb = new StringBuilder("get");
                                    String name = field.getName();
                                    id.j_2.O(name, "field.name");
                                    if (name.length() > 0) {
                                        char first = Character.toUpperCase(name.charAt(0));
                                        String substring = name.substring(1);
                                        id.j_2.O(substring, "this as java.lang.String).substring(startIndex)");
                                        name = first + substring;
                                    }
                                    sb.append(name);
                                    ((xg.c_2) ownerClass).c();
                                    boolean isClass = ownerClass instanceof eh.c_2;
                                    Object initialValue = property.a;
                                    field.set(copy, new ni.o_2(initialValue, copy));
                                }
                            }
                        }
                        copy.o(mg.f0_2.H1(copy.n(), (Iterable) eh.a0_2.o0(new li.c_2[]{kh.n_2.p, kh.n_2.q})));
                        // copy.a is set only after every reflective write and the o() call have
                        // run.
                        copy.a = true;
                        return new ni.k_2(copy);
                    }
                case 23:
                    {
                        cj.b0_2 type = ((e1_2) object).getType();
                        id.j_2.O(type, "this@createCapturedIfNeeded.type");
                        return type;
                    }
                case 24:
                    return collectMembers();
                case 25:
                    return collectMembers();
                case 26:
                    return collectNames();
                case 27:
                    {
                        i1_2 substitution = ((k1_2) object).g();
                        // getClass() throws a NullPointerException on a null substitution before
                        // k1_2.e is called.
                        substitution.getClass();
                        return k1_2.e(substitution);
                    }
                case 28:
                    return collectNames();
                default:
                    {
                        // Runs for every id above 28. Names go into a HashSet, so a name found in
                        // several places is counted once. Supertype members contribute only when
                        // they are s0_2 or q0_2. Each function and property entry of the class
                        // proto adds the name that id.j_2.u0 resolves from J.c at its D index.
                        a5.i_2 lazyNames = (a5.i_2) object;
                        lazyNames.getClass();
                        HashSet names = new HashSet<>();
                        Iterator typeIterator = ((z0_2) ((aj.j_2) lazyNames.d).L).k().iterator();
                        while (typeIterator.hasNext()) {
                            for (nh.l_2 member : (Collection<nh.l_2>) nj.z_2.e0(((cj.b0_2) typeIterator.next()).Y(), null, 3)) {
                                if (!(member instanceof s0_2) && !(member instanceof q0_2)) {
                                    continue;
                                }
                                names.add(member.getName());
                            }
                        }
                        List functions = ((aj.j_2) lazyNames.d).e.O;
                        id.j_2.O(functions, "classProto.functionList");
                        aj.j_2 classDescriptor = (aj.j_2) lazyNames.d;
                        for (gi.y_2 function : (Iterable<gi.y_2>) functions) {
                            names.add(id.j_2.u0((ii.f_2) classDescriptor.J.c, function.D));
                        }
                        List properties = ((aj.j_2) lazyNames.d).e.P;
                        id.j_2.O(properties, "classProto.propertyList");
                        aj.j_2 propertyOwner = (aj.j_2) lazyNames.d;
                        for (gi.g0_2 property : (Iterable<gi.g0_2>) properties) {
                            names.add(id.j_2.u0((ii.f_2) propertyOwner.J.c, property.D));
                        }
                        return mg.f0_2.H1(names, names);
                    }
            }
        } catch (Throwable throwable) {
            // Catching Throwable and passing it through rethrow lets checked exceptions from any
            // branch leave g(), even though g() declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Reached from g() for ids 19 and 20, with id 20 taking the default branch. Each branch falls
     * back to the shared map mg.v_2.a when it forms no value.
     */
    public final Map getAnnotationMap() {
        Map emptyMap = mg.v_2.a;
        int index = $fastId;
        Map map = null;
        Object object = this.receiver;

        switch (index) {
            case 19:
                {
                    ci.b_2 argument = ((wh.j_2) object).d;
                    ci.k_2 enumArgument;
                    if (argument instanceof ci.k_2) {
                        enumArgument = (ci.k_2) argument;
                    } else {
                        enumArgument = null;
                    }
                    oh.m_2 retention;
                    qi.h_2 value;
                    // Only an enum argument whose name is found in wh.e_2.b yields a value. A
                    // non-enum argument or an unknown name leaves value null, and the empty map is
                    // returned.
                    if (enumArgument != null && (retention = (oh.m_2) wh.e_2.b.get(li.f_2.e(((th.w_2) enumArgument).b.name()).b())) != null) {
                        value = new qi.h_2(li.b_2.l(kh.n_2.v), li.f_2.e(retention.name()));
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        li.f_2 argumentName = wh.c_2.c;
                        map = xg.i_2.o0(new lg.g_2(argumentName, value));
                    }
                    return map != null ? map : emptyMap;
                }
            default:
                {
                    ci.b_2 argument = ((wh.k_2) object).d;
                    qi.b_2 value;
                    // An array argument is converted as a whole, and a single enum argument is
                    // first wrapped by eh.a0_2.n0 and then converted the same way; any other
                    // argument kind gives the empty map.
                    if (argument instanceof ci.e_2) {
                        value = wh.e_2.a(((th.i_2) (ci.e_2) argument).a());
                    } else if (argument instanceof ci.k_2) {
                        value = wh.e_2.a(eh.a0_2.n0(argument));
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        li.f_2 argumentName = wh.c_2.b;
                        map = xg.i_2.o0(new lg.g_2(argumentName, value));
                    }
                    return map != null ? map : emptyMap;
                }
        }
    }

    /**
     * Reached from g() for ids 14 and 16. Id 16 takes the default branch, which applies the
     * receiver's function b to its value c.
     */
    public final vi.m_2 getMemberScope() {
        int index = $fastId;

        Object object = this.receiver;
        switch (index) {
            case 14:
                return ((qh.a0_2) ((nh.c0_2) object).q0(kh.o_2.h)).E;
            default:
                {
                    t0_2 scopeHolder = (t0_2) object;
                    return (vi.m_2) scopeHolder.b.invoke(scopeHolder.c);
                }
        }
    }

    /**
     * Reached from g() for ids 12, 24 and 25; id 25 takes the default branch.
     */
    public final List collectMembers() {
        int index = $fastId;
        Object object = this.receiver;

        switch (index) {
            case 12:
                {
                    List upperBounds = ((n1_2) object).a.getUpperBounds();
                    id.j_2.O(upperBounds, "descriptor.upperBounds");
                    Iterable bounds = (Iterable) upperBounds;
                    // One m1_2 is built per upper bound, in bound order, each with a null second
                    // argument.
                    ArrayList types = new ArrayList<>(mg.p_2.i1(bounds));
                    for (cj.b0_2 bound : (Iterable<cj.b0_2>) bounds) {
                        types.add(new m1_2(bound, null));
                    }
                    return types;
                }
            case 24:
                {
                    // The result starts with one supertype, Comparable with the literal type d as
                    // an in-projected argument, and Number is appended only when constructor.c
                    // holds at least one of the INT, LONG, BYTE or SHORT types. If c holds the
                    // LONG type, the loop stops at the second element, noneContained becomes false
                    // and the result is Comparable plus Number. If c holds none of the four, the
                    // result is Comparable alone.
                    boolean noneContained = true;
                    cj.f0_2[] supertypes = new cj.f0_2[1];
                    qi.l_2 constructor = (qi.l_2) object;
                    cj.f0_2 comparable = constructor.i().k("Comparable").m();
                    id.j_2.O(comparable, "builtIns.comparable.defaultType");
                    p1_2 variance = p1_2.IN_VARIANCE;
                    cj.f0_2 literalType = constructor.d;
                    supertypes[0] = eh.a0_2.G0(comparable, eh.a0_2.n0(new cj.k0_2(literalType, variance)), null, 2);
                    ArrayList result = eh.a0_2.x0(supertypes);
                    nh.c0_2 module = constructor.b;
                    id.j_2.P(module, "<this>");
                    cj.f0_2[] integerTypes = new cj.f0_2[4];
                    // module.i() is called once per lookup, and getClass() throws a
                    // NullPointerException on a null result before t() is called.
                    kh.j_2 intBuiltIns = module.i();
                    intBuiltIns.getClass();
                    integerTypes[0] = intBuiltIns.t(kh.l_2.INT);
                    kh.j_2 longBuiltIns = module.i();
                    longBuiltIns.getClass();
                    integerTypes[1] = longBuiltIns.t(kh.l_2.LONG);
                    kh.j_2 byteBuiltIns = module.i();
                    byteBuiltIns.getClass();
                    integerTypes[2] = byteBuiltIns.t(kh.l_2.BYTE);
                    kh.j_2 shortBuiltIns = module.i();
                    shortBuiltIns.getClass();
                    integerTypes[3] = shortBuiltIns.t(kh.l_2.SHORT);
                    Iterable integerTypeList = (Iterable) (Collection) eh.a0_2.o0(integerTypes);
                    for (Object item : integerTypeList) {
                        if (constructor.c.contains((cj.b0_2) item)) {
                            noneContained = false;
                            break;
                        }
                    }
                    if (!noneContained) {
                        cj.f0_2 number = constructor.i().k("Number").m();
                        result.add(number);
                    }
                    return result;
                }
            default:
                {
                    // Computes fake overrides for the scope's containing class. Every member of
                    // every supertype's scope is gathered and only nh.d_2 members are kept. These
                    // are grouped by name and then by whether they are nh.w_2, with LinkedHashMap
                    // keeping first-seen order.
                    vi.h_2 scope = (vi.h_2) object;
                    List functions = scope.h();
                    Collection declared = (Collection) functions;
                    ArrayList fakeOverrides = new ArrayList<>(3);
                    Collection supertypes = scope.b.g().k();
                    id.j_2.O(supertypes, "containingClass.typeConstructor.supertypes");
                    Iterable supertypeList = (Iterable) supertypes;
                    ArrayList inherited = new ArrayList<>();
                    for (cj.b0_2 supertype : (Iterable<cj.b0_2>) supertypeList) {
                        mg.r_2.n1((Iterable) nj.z_2.e0(supertype.Y(), null, 3), inherited);
                    }
                    ArrayList callables = new ArrayList<>();
                    for (Object item : inherited) {
                        if (item instanceof nh.d_2) {
                            callables.add(item);
                        }
                    }
                    LinkedHashMap byName = new LinkedHashMap<>();
                    for (Object item : callables) {
                        li.f_2 name = ((nh.d_2) item).getName();
                        Object group = byName.get(name);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(name, group);
                        }
                        ((List) group).add(item);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        li.f_2 name = (li.f_2) entry.getKey();
                        Iterable members = (Iterable) (List) entry.getValue();
                        LinkedHashMap byKind = new LinkedHashMap<>();
                        for (Object item : members) {
                            Boolean isFunction = (nh.d_2) item instanceof nh.w_2;
                            Object group = byKind.get(isFunction);
                            if (group == null) {
                                group = new ArrayList<>();
                                byKind.put(isFunction, group);
                            }
                            ((List) group).add(item);
                        }
                        for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                            boolean isFunction = (Boolean) kindEntry.getKey();
                            List group = (List) kindEntry.getValue();
                            oi.k_2 overridingUtil = oi.k_2.d;
                            Collection fromSupertypes = (Collection) group;
                            Object fromCurrent;
                            // For an nh.w_2 group, the declared functions with the same name are
                            // passed as the current members; any other group gets mg.u_2.a
                            // instead.
                            if (isFunction) {
                                Iterable currentFunctions = (Iterable) functions;
                                ArrayList sameName = new ArrayList<>();
                                fromCurrent = sameName;
                                for (Object function : currentFunctions) {
                                    if (id.j_2.w(((qh.p_2) (nh.w_2) function).getName(), name)) {
                                        sameName.add(function);
                                    }
                                }
                            } else {
                                fromCurrent = mg.u_2.a;
                            }
                            // Each call gets a qh.s_2 built on the one shared fakeOverrides list
                            // and the scope.
                            overridingUtil.h(name, fromSupertypes, (Collection) fromCurrent, scope.b, new qh.s_2(fakeOverrides, scope));
                        }
                    }
                    // Joins the declared functions from scope.h() with what l8.a_2.E returns for
                    // fakeOverrides.
                    return mg.s_2.K1((Iterable) l8.a_2.E(fakeOverrides), declared);
                }
        }
    }

    /**
     * Throws the given throwable itself, checked or not. T is inferred as an unchecked type at the
     * call site and the cast is erased, so no check happens. The RuntimeException return type only
     * lets callers write throw rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
