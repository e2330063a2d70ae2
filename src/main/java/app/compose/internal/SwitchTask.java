/*
 * Packs many unrelated no-argument operations into one callable object. The constructor stores an
 * integer kind and two untyped slots, receiver and argument, and invoke2 dispatches on kind. Some
 * kinds are handled inline in invoke2. The rest go to checkState, execute, buildProjections,
 * computeTypeQualifiers or getBuiltInDefaultType, each of which switches on the same kind again
 * and casts receiver and argument to the types that kind expects. The casts are unchecked, so a
 * caller must pair each kind with objects of matching types, or the call fails with a
 * ClassCastException when invoked.
 */
package app.compose.internal;

import android.content.Context;

import com.tordenix.mellevo.ui.base.BaseFragment;
import com.tordenix.mellevo.ui.favorites.CollectionListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Shared lambda body; {@code kind} selects which of the bundled operations runs.
 */
public final class SwitchTask extends jvm.LambdaBase implements functions.NoArgFunction {
    /**
     * Selects the operation. invoke2 lists 0 to 22 and 24 to 28, so 23 or any other value falls
     * through to its default branch and then to buildProjections.
     */
    public final int kind;
    /**
     * Meaning depends on kind; for kind 12 it is a Context, for kind 16 a ReflectFunction, for
     * kind 18 an annotation Class.
     */
    public final Object receiver;
    /**
     * Second operand, also per kind; for kind 12 a PreferencesSpec, for kind 16 the required
     * function name, for kind 18 the map of annotation values.
     */
    public final Object argument;

    /**
     * Returns the result of the selected operation. Kinds whose helper performs only side effects
     * return core.UnitValue.INSTANCE, so every path yields an Object.
     */
    @Override
    public final Object invoke2() {
        Object execute;

        switch (this.kind) {
            // Kinds 0, 1 and 3 all delegate to checkState, which picks its own branch from kind;
            // kind 3 reaches its default branch.
            case 0:
                execute = checkState();
                return execute;
            case 1:
                execute = checkState();
                return execute;
            // Uses receiver as the bounds when it is non-null. Otherwise it builds a rectangle at
            // the zero offset, sized from the BringIntoViewNode's layout coordinates, and leaves
            // the result null when those coordinates are absent.
            case 2: {
                geometry.Bounds anchor = (geometry.Bounds) this.receiver;
                geometry.Bounds result = null;
                if(anchor == null) {
                    coordinates.LayoutPosition checkScope = ((scroll.BringIntoViewNode) this.argument).getLayoutCoordinates();
                    if (checkScope != null) {
                        long rootCoordinates = coroutines.CommonFunctions.toSize(checkScope.getSize());
                        result = jvm.TextBindingAdapter.rectOf(geometry.Offsets.ZERO, rootCoordinates);
                    }
                } else
                    result = anchor;
                execute = result;
                break;
            }
            case 3:
                execute = checkState();
                return execute;
            case 4:
                // Builds a fresh PanelState on every call from the PanelValue in receiver and the
                // function in argument; nothing is cached here.
                execute = new animation.PanelState((animation.PanelValue) this.receiver, (functions.OneArgFunction) this.argument);
                return execute;
            case 5: {
                // Kinds 5 to 11 and 13 to 15 run only for side effects in execute, which has no
                // branch for 15, so kind 15 takes its default branch.
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 6: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 7: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 8: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 9: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 10: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 11: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            // Builds a File under the files directory of the receiver's application context, not
            // the receiver itself. The relative path comes from id.j_2.t1 applied to the spec's
            // name together with the ".preferences_pb" and "datastore/" strings.
            case 12: {
                Context applicationContext = (Context) this.receiver;
                id.j_2.O(applicationContext, "applicationContext");
                String name = ((datastore.PreferencesSpec) this.argument).name;
                id.j_2.P(name, "name");
                String fileName = id.j_2.t1(".preferences_pb", name);
                id.j_2.P(fileName, "fileName");
                File filesDir = applicationContext.getApplicationContext().getFilesDir();
                String relativePath = id.j_2.t1(fileName, "datastore/");
                return new File(filesDir, relativePath);
            }
            case 13: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 14: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            case 15: {
                execute();
                execute = core.UnitValue.INSTANCE;
                return execute;
            }
            // Resolves exactly one function descriptor from a name and a JVM signature. The
            // candidates are either the container's constructor descriptors or its functions with
            // that name, chosen by the id.j_2.w check of the name against "<init>". A candidate is
            // kept only when its mapped signature string passes the same check against the
            // required signature.
            case 16: {
                reflect.ReflectFunction functionDescriptor = (reflect.ReflectFunction) this.receiver;
                reflect.DeclarationContainer containingClass = functionDescriptor.container;
                String requiredParameterName = (String) this.argument;
                // getClass dereferences the container, so a null container fails here with a
                // NullPointerException before any lookup.
                containingClass.getClass();
                id.j_2.P(requiredParameterName, "name");
                String signature = functionDescriptor.signature;
                id.j_2.P(signature, "signature");
                Iterable allParameterScans = (Iterable) (id.j_2.w(requiredParameterName, "<init>") ? (Collection) collections.ThrowableUtils.toList((Iterable) containingClass.getConstructorDescriptors()) : containingClass.getFunctions(naming.DeclarationName.of(requiredParameterName)));
                ArrayList sameJvmDescriptor = new ArrayList();
                for (Object scan : allParameterScans) {
                    Object scan2 = scan;
                    if (id.j_2.w(reflect.SignatureMapper.mapSignature((descriptors.FunctionFrontendDescriptor) scan2).asString(), signature)) {
                        sameJvmDescriptor.add(scan2);
                    }
                }
                // No match and several matches are both errors. The message names the function,
                // its signature and the container, then lists every candidate one per line, or
                // says "no members found" when the joined list is empty.
                if(sameJvmDescriptor.size() != 1) {
                    String allParameterScansDetails = collections.ThrowableUtils.joinToString(allParameterScans, "\n", null, null, reflect.Renderers.DESCRIPTOR_TO_STRING, 30);
                    StringBuilder requiredParameters = text.StringBuilders.of("Function '", requiredParameterName, "' (JVM signature: ", signature, ") not resolved in ").append(containingClass).append(':');

                    if (allParameterScansDetails.length() == 0) {
                        requiredParameters = requiredParameters.append(" no members found");
                    } else {
                        requiredParameters.append("\n".concat(allParameterScansDetails));
                    }
                    String exceptionMessage = requiredParameters.toString();

                    throw new core.ResolutionError(exceptionMessage, 2);
                }

                // Exactly one candidate matched at this point, so single returns it.
                return (descriptors.FunctionFrontendDescriptor) collections.ThrowableUtils.single(sameJvmDescriptor);
            }

            // Kind 17 maps type arguments to projection entries in buildProjections.
            case 17:
                execute = buildProjections();
            break;
            // Renders an annotation as text: '@', the class's canonical name, then the map entries
            // joined through joinTo with ", " and parentheses around them. For example, a class
            // with no values gives "@" plus the name and the parenthesised empty entry list.
            case 18: {
                Class annotationClass = (Class) this.receiver;
                Map values = (Map) this.argument;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                collections.ThrowableUtils.joinTo((Iterable) values.entrySet(), builder, ", ", "(", ")", reflect.Renderers.ENTRY_TO_STRING, 48);
                String functionAdaptersFor = builder.toString();
                id.j_2.O(functionAdaptersFor, "StringBuilder().apply(builderAction).toString()");

                execute = functionAdaptersFor;
                break;
            }
            // Creates a synthetic abstract class named CLASS_NAME. Its containing declaration
            // comes from running the factory's computeContainingDeclaration on the factory's
            // module, and it receives a one-element collection holding the module's built-in Any
            // type. Its member scope is then set up with an empty set.
            case 19: {
                builtins.BuiltInClassFactory factory = (builtins.BuiltInClassFactory) this.receiver;
                functions.OneArgFunction computeContainer = factory.computeContainingDeclaration;
                descriptors.ModuleInfo fqName = factory.module;
                descriptors.Declaration descriptor = (descriptors.Declaration) computeContainer.invoke(fqName);
                naming.DeclarationName name = builtins.BuiltInClassFactory.CLASS_NAME;
                descriptors.ClassModality modality = descriptors.ClassModality.ABSTRACT;
                Collection classUtils = (Collection) stdlib.CursorUtil.listOf(fqName.getBuiltIns().getAnyType());
                storage.StorageProvider runnableFqName = (storage.StorageProvider) this.argument;
                impl.SyntheticClass function = new impl.SyntheticClass(descriptor, name, modality, 2, classUtils, runnableFqName);
                function.initialize(new builtins.SyntheticMemberScope(runnableFqName, function), collections.EmptySetHolder.INSTANCE, null);
                return function;
            }

            // Wraps the receiver's built-ins module, the storage provider from argument and a new
            // ArtworkFunction over the receiver into a BuiltInsCustomizer.
            case 20: {
                Object khanAcademy = builtins.BuiltInsCustomizer.delegatedProperties;
                platform.BuiltInTypes monitorableClass = (builtins.JvmBuiltIns) this.receiver;
                impl.ModuleInstance fine = monitorableClass.getBuiltInsModule();
                id.j_2.O(fine, "builtInsModule");
                storage.StorageProvider contextClassLoader2 = (storage.StorageProvider) this.argument;
                app.artwork.details.ArtworkFunction settingsComputation = new app.artwork.details.ArtworkFunction(monitorableClass, 15);
                return new builtins.BuiltInsCustomizer(fine, contextClassLoader2, settingsComputation);
            }

            case 21:
                execute = getBuiltInDefaultType();
            break;
            // Produces a copy of the receiver class model with argument as the extra supertype.
            // The listed components are copied one by one into a new ResolverComponents, which is
            // combined with the original type-parameter resolver and qualifiers delegate into a
            // new ResolverContext. The result shares all those component objects with the
            // original.
            case 22: {
                lazyjava.LazyClassModel lazyJavaAnnotationDescriptor = (lazyjava.LazyClassModel) this.receiver;
                descriptors.ClassDeclaration additionalSupertype = (descriptors.ClassDeclaration) this.argument;
                // The getClass calls here only dereference their targets, so a null model or null
                // components fail at once.
                lazyJavaAnnotationDescriptor.getClass();
                shared.ResolverContext resolver = lazyJavaAnnotationDescriptor.context;
                resolve.ResolverComponents components = (resolve.ResolverComponents) resolver.components;
                components.getClass();
                storage.StorageProvider storageManager = components.storageManager;
                finder.ClassFinder classFinder = components.classFinder;
                loading.ClassFileFinder classFileFinder = components.classFileFinder;
                loading.DescriptorResolver descriptorResolver = components.descriptorResolver;
                javaresolve.SignatureForwarder signaturePropagator = components.signaturePropagator;
                deserialization.ErrorSink errorReporter = components.errorReporter;
                javaresolve.ResolverCache resolverCache = components.resolverCache;
                conversion.SamResolver samResolver = components.samResolver;
                sources.SourceElements sourceElementFactory = components.sourceElementFactory;
                resolve.ModuleClassLookup moduleClassResolver = components.moduleClassResolver;
                loading.PackagePartSource packagePartProvider = components.packagePartProvider;
                descriptors.LoopChecker supertypeLoopChecker = components.supertypeLoopChecker;
                lookups.LookupRecorder lookupTracker = components.lookupTracker;
                descriptors.ModuleInfo module = components.module;
                platform.ReflectionTypeSet reflectionTypes = components.reflectionTypes;
                qualifiers.QualifierResolver qualifierResolver = components.qualifierResolver;
                enhancement.SignatureEnhancer signatureEnhancement = components.signatureEnhancement;
                qualifiers.ClassesTracker classesTracker = components.classesTracker;
                resolve.ResolverSettings settings = components.settings;
                checker.TypeChecker typeChecker = components.typeChecker;
                qualifiers.EnhancementState enhancementState = components.enhancementState;
                modules.ModuleResolver moduleResolver = components.moduleResolver;
                resolve.ResolverComponents copiedComponents = new resolve.ResolverComponents(storageManager, classFinder,
                        classFileFinder, descriptorResolver, signaturePropagator, errorReporter, resolverCache, samResolver,
                        sourceElementFactory, moduleClassResolver, packagePartProvider, supertypeLoopChecker, lookupTracker,
                        module, reflectionTypes, qualifierResolver, signatureEnhancement, classesTracker, settings,
                        typeChecker, enhancementState, moduleResolver);
                resolve.TypeParamLookup typeParameterResolver = (resolve.TypeParamLookup) resolver.typeParameterResolver;
                core.LazyValue qualifiersDelegate = (core.LazyValue) resolver.qualifiersDelegate;
                shared.ResolverContext copiedResolver = new shared.ResolverContext(copiedComponents, typeParameterResolver, qualifiersDelegate);
                // The copy keeps the original containing declaration and Java class; only the
                // resolver context and the supertype differ.
                descriptors.Declaration containingDeclaration = lazyJavaAnnotationDescriptor.getContainingDeclaration();
                id.j_2.O(containingDeclaration, "containingDeclaration");
                javaelements.JavaClassElement javaClass = lazyJavaAnnotationDescriptor.javaClass;
                return new lazyjava.LazyClassModel(copiedResolver, containingDeclaration, javaClass, additionalSupertype);
            }
            // Kinds 21 and 24 share getBuiltInDefaultType; only 21 has its own branch there, so
            // kind 24 takes the fqName lookup.
            case 24:
                execute = getBuiltInDefaultType();
                break;
            // Kind 25 reads annotations from an AnnotatedElement, while kind 26 takes an
            // AnnotationList directly; both then combine them with the same default qualifiers.
            case 25:
                execute = computeTypeQualifiers();
                break;
            case 26:
                execute = computeTypeQualifiers();
                break;
            // Creates a LazyPackageModel from the PackageProvider's resolver context and the Java
            // package in argument.
            case 27: {
                Object packageProperties = lazyjava.LazyPackageModel.delegatedProperties;
                shared.ResolverContext packageContext = ((resolve.PackageProvider) this.receiver).context;
                javastructure.JavaPackageModel javaPackage = (javastructure.JavaPackageModel) this.argument;
                execute = new lazyjava.LazyPackageModel(packageContext, javaPackage);
                break;
            }
            // Reads the class finder and the package view's fqName and passes the name to
            // id.j_2.P. The class finder is only dereferenced, and the kind yields null.
            case 28: {
                finder.ClassFinder classFinder = ((resolve.ResolverComponents) ((shared.ResolverContext) this.receiver).components).classFinder;
                naming.QualifiedName packageFqName = ((lazyjava.LazyPackageView) this.argument).packageFragment.fqName;
                classFinder.getClass();
                id.j_2.P(packageFqName, "packageFqName");
                execute = null;
                break;
            }
            // Kind 23 and any unlisted kind land here and take the non-17 branch of
            // buildProjections.
            default:
                    execute = buildProjections();
        }

        return execute;
    }

    /**
     * Kind 17 converts a ReflectType's type arguments into projection entries. Every other kind
     * loads type-parameter annotations for a proto message through the deserializer's annotation
     * loader.
     */
    public final List buildProjections() {
        switch(this.kind) {
            case 17: {
                reflect.ReflectType typeTokens = (reflect.ReflectType) this.receiver;
                List argumentHints = typeTokens.type.getArguments();

                // With no arguments the shared empty list is returned, and neither the lazy value
                // nor any ReflectType is created.
                if(argumentHints.isEmpty())
                    return collections.EmptyListHolder.INSTANCE;
                else {
                    // One lazy value is built for the whole list and handed to every argument's
                    // lambda, so all arguments draw on the same value.
                    core.LazyValue typeAnchor = coroutines.CommonFunctions.lazy(2, new reflect.TypeArgumentsLambda(typeTokens, 0));
                    Iterable withIndex = (Iterable) argumentHints;
                    functions.NoArgFunction computeJavaType = (functions.NoArgFunction) this.argument;

                    // The list is presized from the argument count, so a type with three arguments
                    // allocates capacity three.
                    int typedCapacity = collections.SizeHints.collectionSizeOrDefault(withIndex);
                    ArrayList mappedList = new ArrayList(typedCapacity);
                    int i = 0;
                    for (Object item : withIndex) {
                        int index = i + 1;
                        reflect.ArgumentTypeLambda argumentType = null;
                        // i only goes negative if the int counter wraps past Integer.MAX_VALUE;
                        // that case is reported as an index overflow instead of producing a
                        // negative index.
                        if (i < 0) {
                            stdlib.CursorUtil.throwIndexOverflow();
                            throw null;
                        }
                        types.ProjectionModel currProjection = (types.ProjectionModel) item;
                        stdlib.TypeProjectionEntry mapped;
                        // Star projections carry no type, so they map straight to the shared STAR
                        // entry without building a ReflectType.
                        if (currProjection.isStarProjection()) {
                            mapped = stdlib.TypeProjectionEntry.STAR;
                        } else {
                            Object cachedAdapter = reflect.ReflectType.delegatedProperties;
                            types.TypeModel referencedAdapter = currProjection.getType();
                            id.j_2.O(referencedAdapter, "typeProjection.type");
                            // When argument holds no Java-type supplier, argumentType stays null
                            // and the ReflectType is built without a lambda.
                            if (computeJavaType != null) {
                                argumentType = new reflect.ArgumentTypeLambda(typeTokens, i, typeAnchor);
                            }

                            reflect.ReflectType it = new reflect.ReflectType(referencedAdapter, argumentType);
                            // Projection-kind ordinals 0, 1 and 2 map to entry codes 1, 2 and 3;
                            // for example ordinal 1 becomes TypeProjectionEntry(2, it). Any other
                            // ordinal throws.
                            switch (currProjection.getProjectionKind().ordinal()) {
                                case 0:
                                    mapped = new stdlib.TypeProjectionEntry(1, it);
                                    break;
                                case 1:
                                    mapped = new stdlib.TypeProjectionEntry(2, it);
                                    break;
                                case 2:
                                    mapped = new stdlib.TypeProjectionEntry(3, it);
                                    break;
                                default:
                                    throw new androidx.fragment.app.x_2();
                            }
                        }

                        mappedList.add(mapped);

                        // i advances only after the item is mapped, so each lambda receives its
                        // element's zero-based position; the first argument gets 0.
                        i = index;
                    }
                    return mappedList;
                }
            }
            // Reached by kind 23 through invoke2's default branch. receiver must be a
            // MemberReader, whose context supplies both the annotation loader and the name table.
            default:
                app.layout.MemberContext memberContext = ((deserialization.MemberReader) this.receiver).context;
                List edges = ((deserialization.DeserializerParts) memberContext.components).annotationLoader.loadTypeParameterAnnotations((proto.TypeParameterMessage) this.argument, (names.NameTable) memberContext.nameResolver);
                return edges;
        }
    }

    /**
     * Both branches run the same computation and differ only in how the extra annotations are
     * obtained.
     */
    public final qualifiers.TypeQualifiers computeTypeQualifiers() {
        switch (this.kind) {
            case 25: {
                shared.ResolverContext resolverContext = (shared.ResolverContext) this.receiver;
                annotations.AnnotationList additionalAnnotations = ((descriptors.AnnotatedElement) this.argument).getAnnotations();
                id.j_2.P(resolverContext, "<this>");
                id.j_2.P(additionalAnnotations, "additionalAnnotations");
                resolve.ResolverComponents context = (resolve.ResolverComponents) resolverContext.components;
                // Combines the context's lazily computed default qualifiers with the extra
                // annotations through the qualifier resolver. Reading getValue forces the lazy
                // default on first use.
                return context.qualifierResolver.extractQualifiers((qualifiers.TypeQualifiers) ((core.LazyValue) resolverContext.defaultQualifiers).getValue(),
                        additionalAnnotations);
            }
            default: {
                shared.ResolverContext resolverContext = (shared.ResolverContext) this.receiver;
                annotations.AnnotationList additionalAnnotations = (annotations.AnnotationList) this.argument;
                id.j_2.P(resolverContext, "<this>");
                id.j_2.P(additionalAnnotations, "additionalAnnotations");
                resolve.ResolverComponents context = (resolve.ResolverComponents) resolverContext.components;
                return context.qualifierResolver.extractQualifiers((qualifiers.TypeQualifiers) ((core.LazyValue) resolverContext.defaultQualifiers).getValue(),
                        additionalAnnotations);
            }
        }
    }

    /**
     * The local i serves two branches: case 5 uses it as the write position while compacting, and
     * case 7 as its loop index.
     */
    public final void execute() {
        int i = 0;
        switch(this.kind) {
            case 5: {
                checks.ObjectChecks.verify(this.receiver);
                animation.ItemTracker state = (animation.ItemTracker) this.argument;
                // The whole update runs only when id.j_2.w(null, state.target) returns false.
                if (!id.j_2.w(null, state.target)) {
                    ArrayList items = state.items;
                    checks.ObjectChecks.verify(this.receiver);
                    animation.ItemFilter filter = new animation.ItemFilter(1);
                    id.j_2.P(items, "<this>");
                    // Compacts the list in place, keeping only elements the filter rejects.
                    ranges.IntSpanIterator iterator = new ranges.IntSpan(0, stdlib.CursorUtil.lastIndex(items)).iterator();
                    while (iterator.hasMore) {
                        int index = iterator.nextInt();
                        Object element = items.get(index);
                        if ((Boolean) filter.invoke(element)) {
                            continue;
                        }
                        // Elements are copied only after an earlier element has been dropped. For
                        // example, with items [a, b, c] where only b matches the filter, a stays
                        // at 0, c moves to 1, and i ends at 2.
                        if (i != index) {
                            items.set(i, element);
                        }
                        i++;
                    }
                    // The leftover slots from i to the end are removed from the tail backwards, so
                    // each removal is at the last index and nothing shifts. Continuing the
                    // example, with i = 2 and size 3 only index 2 is removed.
                    if (i < items.size()) {
                        int lastIndex = stdlib.CursorUtil.lastIndex(items);
                        if (i <= lastIndex) {
                            while (true) {
                                items.remove(lastIndex);
                                if (lastIndex == i) {
                                    break;
                                }
                                lastIndex--;
                            }
                        }
                    }
                    // After the list is trimmed, the tracker's recompose scope is invalidated, but
                    // only when the scope exists and is attached to a composition.
                    runtime.RecomposeHandle pagerStateOverrideDetector = state.scope;
                    if (pagerStateOverrideDetector != null) {
                        runtime.RecomposeHandleImpl scopeImpl = (runtime.RecomposeHandleImpl) pagerStateOverrideDetector;
                        runtime.CompositionState composition = scopeImpl.composition;
                        if (composition != null) {
                            composition.invalidate(scopeImpl, null);
                        }
                    }
                }
                break;
            }
            case 6:
                checks.ObjectChecks.verify(this.argument);
                throw null;
            // Records each element of the identity set as a write on the composition, iterating by
            // index up to the size read before the loop starts.
            case 7: {
                identity.IdentitySet ownedAdapters = (identity.IdentitySet) this.receiver;
                runtime.CompositionControl adapter = (runtime.CompositionControl) this.argument;
                int size = ownedAdapters.size;
                for (; i < size; i++) {
                    Object element = ownedAdapters.get(i);
                    ((runtime.CompositionState) adapter).recordWrite(element);
                }
                break;
            }
            case 8: {
                // Runs the function in argument while the node's observer watches its reads.
                ObserverHandle observer = ((nodes.ObservingNode) this.receiver).observer;
                graphics.drawing.SnapshotUtils.observeReads((functions.NoArgFunction) this.argument, observer);
                break;
            }
            case 9:
                ((jvm.ValueRef) this.receiver).value = ((shared.ValueProvider) this.argument).currentValue();
                break;
            // Installs the params on the node's cache scope, then runs onBuildCache with that
            // scope. The callback must set drawResult; if it is still null afterwards, an
            // IllegalStateException is thrown.
            case 10: {
                draw.DrawCacheNode drawable = (draw.DrawCacheNode) (modifier.ModifierNode) this.receiver;
                app.layout.DrawParams objectA = (app.layout.DrawParams) this.argument;
                drawable.getClass();
                id.j_2.P(objectA, "params");

                draw.DrawCacheScope receiver = drawable.scope;
                receiver.getClass();
                receiver.params = objectA;
                receiver.getClass();

                drawable.onBuildCache.invoke(receiver);
                if (receiver.drawResult != null) {
                    break;
                }

                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
            }
            case 11: {
                app.layout.NodeLayer container = (app.layout.NodeLayer) this.receiver;
                app.mellevo.ui.DrawingCanvas region = (app.mellevo.ui.DrawingCanvas) this.argument;
                app.mellevo.ui.DensityScope density = app.layout.NodeLayer.SHARED_SCOPE;
                // Draws the layer's content onto the canvas in argument; the shared density scope
                // is read but not passed on.
                container.drawContent(region);
                break;
            }
            case 13: {
                // Detaches each entry held in the tracker's entries value, one at a time and in
                // iteration order.
                tracking.EntryTracker androidPreferenceMapDataStore2 = (tracking.EntryTracker) this.argument;
                for(Object elem : (Iterable) androidPreferenceMapDataStore2.entries.getValue()) {
                    tracking.TrackedEntry item = (tracking.TrackedEntry) (elem);
                    androidPreferenceMapDataStore2.detach(item);
                }
                break;
            }
            case 14: {
                ((functions.OneArgFunction) this.receiver).invoke((model.ProductSelection) this.argument);
                break;
            }

            // Only kind 15 reaches here from invoke2. receiver must be a CollectionListFragment
            // and argument a product id string. A new CollectionItemJob for the fragment's view
            // model and that id is passed to com.bumptech.glide.h_2.j0 along with the result of
            // h_2.f0 on the view model.
            default:
                BaseFragment fragmentActivity = (CollectionListFragment) this.receiver;
                int s = CollectionListFragment.ID;
                collections.CollectionListViewModel viewModel = (collections.CollectionListViewModel) fragmentActivity.getViewModel();
                String productId = (String) this.argument;
                id.j_2.P(productId, "id");
                com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(viewModel), null, 0, new viewmodels.CollectionItemJob(viewModel, productId, null), 3);
        }
    }

    /**
     * Kind 21 returns the default type of the class found under CLASS_ID in the settings' owner
     * module, passing a new MissingClasses built from the storage provider and that module. Other
     * kinds, in practice 24, look up a built-in class by the argument's fqName and return its
     * default type.
     */
    public final types.PlainType getBuiltInDefaultType() {

        switch(this.kind) {
            case 21: {
                builtins.BuiltInsCustomizer collection = (builtins.BuiltInsCustomizer) this.receiver;

                stdlib.PropertyRef[] invincible = builtins.BuiltInsCustomizer.delegatedProperties;
                descriptors.ModuleInfo artStudioMonitorable = collection.getSettings().ownerModule;
                builtins.BuiltInClassFactory.Companion.getClass();
                storage.StorageProvider runnable = (storage.StorageProvider) this.argument;
                descriptors.ModuleInfo extras = collection.getSettings().ownerModule;
                return jvm.TextBindingAdapter.findClass(artStudioMonitorable, builtins.BuiltInClassFactory.CLASS_ID, new lookup.MissingClasses(runnable, extras)).getDefaultType();
            }
            default: {
                shared.ResolverContext resolverContext = (shared.ResolverContext) this.receiver;
                javaresolve.FqNameValue getCredentials = (javaresolve.FqNameValue) this.argument;
                types.PlainType manifest = resolverContext.getModule().getBuiltIns().getBuiltInClassByFqName(getCredentials.fqName).getDefaultType();
                id.j_2.O(manifest, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return manifest;
            }
        }
    }

    /**
     * Returns the result boxed; kinds 0 and 1 read a mutable flag, and the remaining kind 3 always
     * returns TRUE.
     */
    public final Boolean checkState() {

        boolean z = false;
        switch(this.kind) {
            // True when the stored flag is already true. Because || short-circuits, the function
            // in argument runs only when the flag is false.
            case 0: {
                runtime.MutableValue flagState = (runtime.MutableValue) this.receiver;
                boolean original = ((Boolean) flagState.getValue()).booleanValue();

                if (original || ((Boolean) ((functions.NoArgFunction) this.argument).invoke2()).booleanValue()) { z = true; } return z;
            }
            // The EXIT focus command is performed before the flag is read, so the returned value
            // is read after the command has run.
            case 1: {
                ((shared.FocusHandler) this.argument).perform(input.FocusCommands.EXIT);
                return StateValues.readFlag(((runtime.MutableValue) this.receiver));
            }
            // Kind 3 asks confirmChange whether moving to Closed is allowed. If it is, a
            // StateCollector for the panel is passed with the TaskScope to h_2.j0. The result is
            // TRUE whether or not the change was confirmed.
            default: {
                animation.PanelState panelState = (animation.PanelState) this.receiver;
                Boolean drawInclude = (Boolean) panelState.anchoredState.confirmChange.invoke(animation.PanelValue.Closed);
                if ((drawInclude))
                    com.bumptech.glide.h_2.j0((coroutines.TaskScope) this.argument, null, 0,
                            new animation.StateCollector(panelState, null), 3);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Generic constructor. The caller must supply receiver and argument of the types the chosen
     * kind casts to.
     */
    public SwitchTask(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 1. The focus handler goes into argument and the flag into receiver, the
     * order that checkState's kind 1 branch expects.
     */
    public SwitchTask(shared.FocusHandler focusHandler, runtime.MutableValue flagState) {
        super(0);
        this.kind = 1;
        this.argument = focusHandler;
        this.receiver = flagState;
    }
}
