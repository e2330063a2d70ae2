/*
 * Bundles many unrelated one-argument callbacks into one class. Each instance holds one captured
 * object and an integer case id, and every public method switches on that id to choose a body. The
 * generic invoke(Any?) is the entry used as a Kotlin function type. For several ids it casts its
 * argument and forwards to a typed overload (invoke(Module), matches, format, accept,
 * invoke(ArtistsState), invoke(ArtworkState)), which switches on the same id again. The id and the
 * captured object's runtime type must therefore agree, or a cast throws ClassCastException. The
 * bodies render list-screen states, update settings and notifications, build collection and map
 * strings, and turn reflection data into descriptors and annotations.
 */
package app.lambda

import actions.RetryAction
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import annotationargs.AnnotationArgumentReader
import artworks.ArtworkListActivity
import base.MemberSignatures
import builtins.BuiltInKind
import builtins.PrimitiveKind
import classfile.AnnotationLoader
import classfile.KotlinClassSource
import classfile.LoadedAnnotations
import classfile.MemberAnnotationCollector
import classfile.MemberSignature
import clicks.RetryClickListener
import com.airbnb.epoxy.e1_2
import com.airbnb.epoxy.f1_2
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet
import com.tordenix.mellevo.ui.popularstyle.artists.PopularStyleArtistsFragment
import com.tordenix.mellevo.ui.popularstyle.artworks.PopularStyleArtworksFragment
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity
import com.tordenix.mellevo.ui.settings.SettingsFragment
import com.tordenix.mellevo.worker.ArtworkDownloadWorker
import concurrent.CancelableFuture
import databinding.ActivityListBinding
import databinding.FragmentListBinding
import descriptors.CallableMember
import descriptors.ClassDescriptor
import descriptors.MemberKind
import descriptors.Module
import descriptors.ValueParameter
import errorview.showError
import errorview.showMessage
import events.EventSink
import formatters.LinkFormatter
import impl.FunctionImpl
import impl.ValueParameterImpl
import impl.VariableImpl
import java.lang.reflect.Method
import java.util.Arrays
import javaannotations.AnnotationMapper
import kotlin.jvm.internal.Lambda
import lazy.LazyAnnotations
import lazy.LazyTypeParameterResolver
import lazy.ResolverComponents
import lazydescriptors.ClassMemberIndex
import lazydescriptors.LazyClass
import lazydescriptors.LazyClassScope
import lazydescriptors.LazyTypeParameter
import loading.PackageSettings
import loading.SpecialSignatures
import mapping.ClassNameMaps
import names.QualifiedName
import names.ReservedNames
import names.SimpleName
import parsers.LinkParser
import reflect.ReflectClassUtils
import reflect.ReflectedClass
import reflect.ReflectedClassifierType
import reflect.ReflectedMethod
import reflect.ReflectedTypeParameter
import reflect.ReflectedValueParameter
import reflecthelpers.ReflectionHelpers
import reflectruntime.RuntimeAnnotationSource
import reflectruntime.RuntimeKotlinClass
import resolution.ResolverContext
import resolve.DescriptorNames
import runtime.Checks
import signatures.FunctionSignatureBuilder
import signatures.QualifierPresets
import source.SourceAnnotation
import source.SourceClass
import source.SourceClassifierType
import store.PrefixSource
import data.result.SettingsStore
import types.TypeInfo
import app.boot.ArtistsFailed
import app.boot.ArtistsLoaded
import app.boot.ArtistsLoading
import app.mellevo.cache.ArtistsState
import app.mellevo.cache.ArtworkState
import app.mellevo.cache.ArtworksFailed
import app.mellevo.cache.ArtworksLoaded
import app.mellevo.cache.ArtworksLoading
import viewmodel.FlagViewModel

/**
 * One-argument function whose body is chosen by [caseId]; [captured] is the value that body works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Resolves a type from the module's built-ins. Case 16 takes the array type named by the
     * captured primitive kind, and case 28 takes the built-in type for the captured kind. Any
     * other id returns the captured value cast to TypeInfo, which throws if the capture is
     * something else. The generic invoke sends ids 16 and 28 here, and also every id it does not
     * list.
     */
    fun invoke(module: Module): TypeInfo {
        return when (caseId) {
            16 -> module.builtIns.getArrayType((captured as PrimitiveKind).arrayTypeName)
            28 -> module.builtIns.getBuiltInType(captured as BuiltInKind)
            else -> captured as TypeInfo
        }
    }

    /**
     * Reached from the generic invoke for ids 15 and 18, and the two cases test different things.
     */
    fun matches(descriptor: CallableMember): Boolean {
        when (caseId) {
            15 -> {
                val isMapped: Boolean
                // Case 15 judges the descriptor itself. Only a DECLARATION member can match, and
                // only when the qualified name of its containing class is a key in
                // ClassNameMaps.mappedClasses. Any other kind gives false without looking at the
                // class.
                if (descriptor.kind == MemberKind.DECLARATION) {
                    val classDescriptor = descriptor.containingDeclaration as ClassDescriptor
                    isMapped = ClassNameMaps.mappedClasses.containsKey(DescriptorNames.fqNameOf(classDescriptor))
                } else {
                    isMapped = false
                }
                return isMapped
            }
            else -> {
                // Every other id ignores the descriptor argument entirely. It checks whether the
                // JVM signature of the captured function is a key in
                // SpecialSignatures.signatureNames, so the answer is the same for every call on
                // one instance.
                return SpecialSignatures.signatureNames.containsKey(
                    ReflectionHelpers.jvmSignature(captured as FunctionImpl)
                )
            }
        }
    }

    /**
     * Strips the source's prefix from the start of the text. Case 9 reads the prefix from a
     * captured LinkFormatter's source, and every other id (case 10 from invoke) reads it from a
     * captured LinkParser's. removePrefix leaves non-matching text unchanged: with prefix "p/",
     * the text "p/abc" becomes "abc" and "abc" stays "abc".
     */
    fun format(text: String): CharSequence {
        return when (caseId) {
            9 -> text.removePrefix(((captured as LinkFormatter).source as PrefixSource).prefix())
            else -> text.removePrefix(((captured as LinkParser).source as PrefixSource).prefix())
        }
    }

    /**
     * Case 11 posts the value to the captured event sink. Any other id (case 27 from invoke) adds
     * it to the captured mutable collection, so whether duplicates or nulls are kept depends on
     * that collection's own add rules.
     */
    fun accept(value: Any?) {
        when (caseId) {
            11 -> (captured as EventSink).post(value)
            else -> {
                val collection = captured as MutableCollection<Any?>
                collection.add(value)
            }
        }
    }

    /**
     * Renders an artists list state onto a screen. Case 5 drives a PopularStyleArtistsFragment
     * through its FragmentListBinding, and every other id (case 7 from invoke) drives an
     * ArtistsBySearchUrlActivity through its ActivityListBinding. A state that is none of Loading,
     * Loaded or Failed changes nothing.
     */
    fun invoke(state: ArtistsState) {
        when (caseId) {
            5 -> {
                if (state is ArtistsLoading) {
                    // binding!! throws NullPointerException once the fragment's binding is null,
                    // so this branch needs the fragment's view to be alive.
                    val fragment = captured as PopularStyleArtistsFragment
                    (fragment.binding!! as FragmentListBinding).setLoading(true)
                    (fragment.binding!! as FragmentListBinding).setError(false)
                } else if (state is ArtistsLoaded) {
                    val fragment = captured as PopularStyleArtistsFragment
                    (fragment.binding!! as FragmentListBinding).setLoading(false)
                    // Loading was switched off above, so the spinner stops whether the list is
                    // empty or not.
                    val list = state.artists
                    if (!list.isEmpty()) {
                        // toList() hands the adapter a new list instance rather than state.artists
                        // itself. The safe call skips the submit when the fragment has no adapter.
                        fragment.adapter?.submitList(list.toList())
                    } else {
                        (fragment.binding!! as FragmentListBinding).setError(true)
                        // An empty result hides the list and turns the error view into a plain
                        // notice. The title becomes the no-artists text, and both the message line
                        // and the retry button are hidden, so no retry is offered.
                        val recyclerView = (fragment.binding!! as FragmentListBinding).recyclerView
                        recyclerView.visibility = View.GONE
                        val viewError = (fragment.binding!! as FragmentListBinding).viewError
                        viewError.textErrorTitle.setText(R.string.error_no_artists)
                        viewError.textErrorMessage.visibility = View.GONE
                        viewError.buttonErrorRetry.visibility = View.GONE
                    }
                } else if (state is ArtistsFailed) {
                    val fragment = captured as PopularStyleArtistsFragment
                    (fragment.binding!! as FragmentListBinding).setLoading(false)
                    (fragment.binding!! as FragmentListBinding).setError(true)
                    val viewError = (fragment.binding!! as FragmentListBinding).viewError
                    // A failure sets the generic oops title and shows the state's own string
                    // resource as the message. Message and button are made visible again because
                    // the empty-list branch may have hidden them earlier.
                    viewError.textErrorTitle.setText(R.string.oops)
                    val textErrorMessage = viewError.textErrorMessage
                    textErrorMessage.visibility = View.VISIBLE
                    textErrorMessage.text = fragment.getString(state.messageRes)
                    val buttonErrorRetry = viewError.buttonErrorRetry
                    buttonErrorRetry.visibility = View.VISIBLE
                    // setOnClickListener replaces any listener set by an earlier failure, so
                    // repeated failures leave exactly one retry handler.
                    buttonErrorRetry.setOnClickListener(RetryClickListener(fragment, 8))
                }
            }
            else -> {
                if (state is ArtistsLoading) {
                    // The activity branch does the same work as the fragment branch. It reads
                    // binding without !!, and it delegates error text and retry to the showMessage
                    // and showError helpers instead of setting each view.
                    val activity = captured as ArtistsBySearchUrlActivity
                    (activity.binding as ActivityListBinding).setLoading(true)
                    (activity.binding as ActivityListBinding).setError(false)
                } else if (state is ArtistsLoaded) {
                    val activity = captured as ArtistsBySearchUrlActivity
                    (activity.binding as ActivityListBinding).setLoading(false)
                    val list = state.artists
                    if (!list.isEmpty()) {
                        activity.adapter?.submitList(list.toList())
                    } else {
                        (activity.binding as ActivityListBinding).setError(true)
                        val viewError = (activity.binding as ActivityListBinding).viewError
                        // The empty-list notice goes through showMessage with the no-artists text,
                        // and the list is hidden after it.
                        viewError.showMessage(true, activity.getString(R.string.error_no_artists))
                        val recyclerView = (activity.binding as ActivityListBinding).recyclerView
                        recyclerView.visibility = View.GONE
                    }
                } else if (state is ArtistsFailed) {
                    val activity = captured as ArtistsBySearchUrlActivity
                    (activity.binding as ActivityListBinding).setLoading(false)
                    (activity.binding as ActivityListBinding).setError(true)
                    val viewError = (activity.binding as ActivityListBinding).viewError
                    // showError receives the state's message text and a retry action bound to this
                    // activity.
                    viewError.showError(activity.getString(state.messageRes), true, RetryAction(activity, 5))
                }
            }
        }
    }

    /**
     * Entry as a Kotlin function type. It casts o1 to what the case expects. Cases that only have
     * side effects return Unit, so every call still yields a value. An id outside 0..28 falls to
     * the last branch and is treated as a Module lookup.
     */
    override fun invoke(o1: Any?): Any? {
        return when (caseId) {
            // Case 0 ignores o1 and only cancels the captured future.
            0 -> {
                (captured as CancelableFuture).cancel(false)
                Unit
            }
            1 -> {
                // The view itself followed by every view below it.
                val view = o1 as View
                // Case 1 builds a lazy sequence: the view itself comes first, then its
                // descendants. Nothing is walked until the result is iterated.
                val self = sequenceOf(view)
                val descendants = if (view is ViewGroup) {
                    // For a group, each element produced by e1_2 is expanded by a new case-1
                    // instance with the same capture, which gives depth-first pre-order. For
                    // example, if e1_2 yields B then C for A, and D for C, the result is A, B, C,
                    // D.
                    val tracker = captured as f1_2
                    e1_2(tracker, view).flatMap(SwitchLambda(tracker, 1) as (View) -> Sequence<View>)
                } else {
                    // A view that is not a group ends the recursion and yields only itself.
                    emptySequence()
                }
                sequenceOf(self, descendants).flatten()
            }
            2 -> {
                invoke(o1 as ArtworkState)
                Unit
            }
            3 -> {
                // Case 3 replaces the sheet's adapter items wholesale, and the list is dropped if
                // no adapter exists yet. The list is changed in place, so notifyDataSetChanged
                // must follow to redraw every row.
                val collections = o1 as List<Nothing>
                val adapter = (captured as CollectionChooserBottomSheet).adapter
                if (adapter != null) {
                    val items = adapter.items
                    items.clear()
                    items.addAll(collections)
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            4 -> {
                // Case 4 acts only on true, and false never turns the flag off. The store is
                // written and the state set only when the state is not already true (false or
                // null). Repeated true values therefore cause no extra writes.
                if (o1 as Boolean) {
                    val viewModel = captured as FlagViewModel
                    val flagState = viewModel.flagState
                    if (flagState.value != true) {
                        (viewModel.settingsStore as SettingsStore).setEnabled(true)
                        flagState.value = true
                    }
                }
                Unit
            }
            5 -> {
                invoke(o1 as ArtistsState)
                Unit
            }
            6 -> {
                invoke(o1 as ArtworkState)
                Unit
            }
            7 -> {
                invoke(o1 as ArtistsState)
                Unit
            }
            8 -> {
                // Case 8 shows the cache size, which may be null, in the clear-cache preference's
                // summary using the cache_size format. requireContext throws if the fragment is
                // detached.
                val cacheSize = o1 as Long?
                val fragment = captured as SettingsFragment
                val key = fragment.getString(R.string.clear_cache_key)
                val preference = fragment.findPreference<Preference>(key)
                // If no preference has the clear-cache key, nothing changes.
                if (preference != null) {
                    preference.summary = fragment.requireContext().getString(R.string.cache_size, cacheSize)
                }
                Unit
            }
            // Cases 9 and 10 both go through format, which picks the source type from the id.
            9 -> format(o1 as String)
            10 -> format(o1 as String)
            11 -> {
                accept(o1)
                Unit
            }
            12 -> {
                // Case 12 accepts any Number and truncates it to Int, so a progress of 42.9 shows
                // as 42.
                val progress = (o1 as Number).toInt()
                val worker = captured as ArtworkDownloadWorker
                val notificationHelper = worker.notificationHelper
                // Nothing is posted when notifications are disabled or no builder exists.
                if (notificationHelper.areNotificationsEnabled()) {
                    val builder = worker.notificationBuilder
                    if (builder != null) {
                        // The bar is determinate out of 100. Only a value of exactly 100 swaps the
                        // small icon to the system download-done drawable, so 101 keeps the old
                        // icon.
                        builder.setProgress(100, progress, false)
                        if (progress == 100) {
                            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                        }
                        val notification = builder.build()
                        // Notifying with the worker's fixed id updates the same notification each
                        // time rather than adding new ones.
                        notificationHelper.notificationManager.notify(worker.notificationId, notification)
                        worker.notificationBuilder = builder
                    }
                }
                Unit
            }
            // Case 13 renders one element of a collection's string form. The identity check puts
            // "(this Collection)" in place of the collection itself, so a self-containing
            // collection does not recurse. A null element becomes "null".
            13 -> if (o1 === (captured as AbstractCollection<*>)) "(this Collection)" else o1.toString()
            14 -> {
                // Case 14 renders an entry as key=value with the same identity guard on each side.
                // For example, key "a" whose value is the map itself gives "a=(this Map)".
                val entry = o1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Cases 15 and 18 share matches, which branches on the id again.
            15 -> matches(o1 as CallableMember)
            16 -> invoke(o1 as Module)
            17 -> {
                // Case 17 filters methods of the captured reflected class. Synthetic methods are
                // always rejected, and for a class that is not an enum every other method passes.
                val method = o1 as Method
                if (!method.isSynthetic) {
                    if ((captured as ReflectedClass).isEnum) {
                        val name = method.name
                        // An enum's generated values() and valueOf(String) are left out.
                        val isEnumHelper = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            // Arrays.equals compares the arrays element by element. Only a
                            // parameter list of exactly [String] counts, so valueOf(Int) or
                            // values(x) is kept.
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        !isEnumHelper
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
            18 -> matches(o1 as CallableMember)
            19 -> {
                // Case 19 finds settings for a qualified name. It keeps the entries whose key
                // equals the name or is its direct parent; a root name has no parent, so only an
                // exact key can match.
                val fqName = o1 as QualifiedName
                val values = (captured as PackageSettings).settingsByPackage
                val filtered = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val key = entry.key as QualifiedName
                    val matchesKey = if (fqName != key) {
                        (if (fqName.isRoot()) null else fqName.parent()) == key
                    } else {
                        true
                    }
                    if (matchesKey) {
                        filtered.put(entry.key, entry.value)
                    }
                }
                // An empty filter result becomes null, so a name with no matching key returns
                // null.
                val matching = if (filtered.isEmpty()) null else filtered
                var result: Any? = null
                if (matching != null) {
                    // Pick the entry whose name leaves the shortest remainder of the looked-up name.
                    val iterator = matching.entries.iterator()
                    var closest: Map.Entry<Any?, Any?>?
                    if (!iterator.hasNext()) {
                        closest = null
                    } else {
                        closest = iterator.next()
                        if (iterator.hasNext()) {
                            // The comparison is strict, so on equal remainder lengths the entry
                            // seen first in the settings map's order is kept.
                            var length = Checks.tail(closest.key as QualifiedName, fqName).asString().length
                            do {
                                val next = iterator.next()
                                val nextLength = Checks.tail(next.key as QualifiedName, fqName).asString().length
                                if (length > nextLength) {
                                    closest = next
                                    length = nextLength
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    if (closest != null) {
                        result = closest.value
                    }
                }
                result
            }
            20 -> {
                // Case 20 converts one source annotation, using the captured lazy annotations'
                // context and frozen value.
                val annotation = o1 as SourceAnnotation
                val annotations = captured as LazyAnnotations
                AnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.frozen)
            }
            21 -> {
                val typeParameter = o1 as ReflectedTypeParameter
                val resolver = captured as LazyTypeParameterResolver
                // A type parameter missing from the resolver's map yields null. For one it owns, a
                // new ResolverContext with this resolver is built and extended with the owner's
                // annotations.
                val index = resolver.typeParameters.get(typeParameter) as Int?
                if (index != null) {
                    val context = resolver.context
                    val components = context.components as ResolverComponents
                    val defaultQualifiers = context.defaultQualifiers as Lazy<*>
                    val copy = ResolverContext(components, resolver, defaultQualifiers)
                    val owner = resolver.containingDeclaration
                    val childContext = Checks.withAnnotations(copy, owner.annotations)
                    // The parameter's final index is indexOffset plus its map index; for example,
                    // offset 2 and map index 1 give 3.
                    LazyTypeParameter(childContext, typeParameter, resolver.indexOffset + index, owner)
                } else {
                    null
                }
            }
            22 -> {
                val javaMethod = o1 as ReflectedMethod
                val accepted: Boolean
                // Case 22 accepts a method only if the captured index's memberFilter accepts it
                // first. Methods declared on classes, not interfaces, are never treated as
                // Object's.
                if ((captured as ClassMemberIndex).memberFilter.invoke(javaMethod) as Boolean) {
                    val declaringClass = (javaMethod.member as Method).declaringClass
                    // equals/hashCode/toString redeclared by an interface are Object's own methods.
                    val isObjectMethod: Boolean
                    if (declaringClass.isInterface) {
                        isObjectMethod = when (javaMethod.name.asString()) {
                            "toString" -> javaMethod.valueParameters.isEmpty()
                            "equals" -> {
                                // equals counts as Object's only with exactly one parameter whose
                                // classifier is a class named java.lang.Object. singleOrNull gives
                                // null for zero or several parameters, so equals(String) or
                                // equals() is kept.
                                val parameter = javaMethod.valueParameters.singleOrNull() as ReflectedValueParameter?
                                val type = parameter?.type
                                // A parameter type that is not a classifier type also means it is
                                // not Object's equals.
                                val classifierType = if (type is SourceClassifierType) type else null
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as ReflectedClassifierType).classifier
                                    classifier is SourceClass &&
                                        (classifier as ReflectedClass).fqName.asString() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> javaMethod.valueParameters.isEmpty()
                            else -> false
                        }
                    } else {
                        isObjectMethod = false
                    }
                    accepted = !isObjectMethod
                } else {
                    accepted = false
                }
                accepted
            }
            23 -> {
                // Case 23 ignores o1 and builds a new LazyClassScope for the captured class on
                // each call. Whether an additional supertype class exists is passed as a flag.
                val lazyClass = captured as LazyClass
                LazyClassScope(
                    lazyClass.childContext,
                    lazyClass,
                    lazyClass.sourceClass,
                    lazyClass.additionalSupertypeClass != null,
                    lazyClass.mainScope
                )
            }
            24 -> {
                val builder = o1 as FunctionSignatureBuilder
                // Case 24 adds one parameter with the internal class name java/util/Spliterator to
                // the builder, passing the standard qualifier preset twice.
                val className = "java/util/" + "Spliterator"
                val qualifiers = QualifierPresets.standard
                builder.parameter(className, qualifiers, qualifiers)
                Unit
            }
            25 -> {
                val callable = o1 as CallableMember
                // Case 25 takes the value parameter at the captured parameter's index from the
                // given callable and returns its type. A callable with fewer parameters throws
                // IndexOutOfBoundsException.
                val parameter = callable.valueParameters.get(((captured as ValueParameter) as ValueParameterImpl).index)
                (parameter as VariableImpl).type
            }
            26 -> {
                // Case 26 gathers annotations for a runtime class by reflection. Each declared
                // method, constructor and field goes through the captured loader's collector as
                // class-file members would. The maps handed to the collector are then wrapped in
                // LoadedAnnotations.
                val kotlinClass = o1 as KotlinClassSource
                val loader = captured as AnnotationLoader
                val memberAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
                val propertyConstants = HashMap<MemberSignature, Any?>()
                val defaultValues = HashMap<MemberSignature, Any?>()
                val collector = MemberAnnotationCollector(loader, memberAnnotations, propertyConstants)
                val klass = (kotlinClass as RuntimeKotlinClass).klass
                for (method in klass.declaredMethods) {
                    val name = SimpleName.identifier(method.name)
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClassUtils.descriptorOf(parameterType))
                    }
                    val desc = builder.append(")").append(ReflectClassUtils.descriptorOf(method.returnType)).toString()
                    // Each method gets its own visitor, which receives the method's annotations,
                    // then its parameter annotations, then visitEnd.
                    val visitor = collector.visitMethod(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val argumentVisitor = visitor.visitAnnotation(
                            ReflectClassUtils.classIdOf(annotationType),
                            RuntimeAnnotationSource(annotation)
                        )
                        // Arguments are read only when the collector returns a visitor for that
                        // annotation.
                        if (argumentVisitor != null) {
                            AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Parameter annotations are reported with the parameter's position in the
                    // method's list.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationType = annotation.annotationClass.java
                            val argumentVisitor = visitor.visitParameterAnnotation(
                                index,
                                ReflectClassUtils.classIdOf(annotationType),
                                RuntimeAnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationType)
                            }
                        }
                    }
                    visitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    // Constructors use the reserved constructor name, and their descriptor always
                    // ends in V.
                    val name = ReservedNames.CONSTRUCTOR
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectClassUtils.descriptorOf(parameterType))
                    }
                    val desc = builder.append(")V").toString()
                    val visitor = collector.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val argumentVisitor = visitor.visitAnnotation(
                            ReflectClassUtils.classIdOf(annotationType),
                            RuntimeAnnotationSource(annotation)
                        )
                        if (argumentVisitor != null) {
                            AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // With no annotation arrays there is nothing to shift, so the loop is skipped.
                    if (parameterAnnotations.isNotEmpty()) {
                        // Leading parameters without annotation entries shift the indices.
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationType = annotation.annotationClass.java
                                val argumentVisitor = visitor.visitParameterAnnotation(
                                    index + offset,
                                    ReflectClassUtils.classIdOf(annotationType),
                                    RuntimeAnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationType)
                                }
                            }
                        }
                    }
                    visitor.visitEnd()
                }
                // Fields get no visitor; each annotation is loaded straight through the loader
                // with a list passed in.
                for (field in klass.declaredFields) {
                    val name = SimpleName.identifier(field.name)
                    val desc = ReflectClassUtils.descriptorOf(field.type)
                    val signature = MemberSignatures.forField(name.asString(), desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = ReflectClassUtils.classIdOf(annotationType)
                        val source = RuntimeAnnotationSource(annotation)
                        val argumentVisitor = collector.loader.loadAnnotation(classId, source, annotations)
                        if (argumentVisitor != null) {
                            AnnotationArgumentReader.readArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    // The list is stored under the field's signature only if it ended up
                    // non-empty, so unannotated fields add no entry.
                    if (!annotations.isEmpty()) {
                        collector.memberAnnotations.put(signature, annotations)
                    }
                }
                LoadedAnnotations(memberAnnotations, propertyConstants, defaultValues)
            }
            // Case 27 shares accept with case 11; for this id, accept adds to the captured
            // collection.
            27 -> {
                accept(o1)
                Unit
            }
            // Case 28 and every unlisted id go to invoke(Module), which returns the captured
            // TypeInfo for unlisted ids.
            28 -> invoke(o1 as Module)
            else -> invoke(o1 as Module)
        }
    }

    /**
     * Renders an artworks list state and mirrors the artists renderer. Case 2 drives an
     * ArtworkListActivity and submits to its artworkGreedoAdapter. Every other id (case 6 from
     * invoke) drives a PopularStyleArtworksFragment through its nullable adapter.
     */
    fun invoke(state: ArtworkState) {
        when (caseId) {
            2 -> {
                if (state is ArtworksLoading) {
                    val activity = captured as ArtworkListActivity
                    (activity.binding as ActivityListBinding).setLoading(true)
                    (activity.binding as ActivityListBinding).setError(false)
                } else if (state is ArtworksLoaded) {
                    val activity = captured as ArtworkListActivity
                    (activity.binding as ActivityListBinding).setLoading(false)
                    val list = state.artworks
                    if (!list.isEmpty()) {
                        // A new list instance is submitted, as in the artists branch.
                        activity.artworkGreedoAdapter.submitList(list.toList())
                    } else {
                        (activity.binding as ActivityListBinding).setError(true)
                        val viewError = (activity.binding as ActivityListBinding).viewError
                        // The empty case shows the no-arts notice through showMessage and hides
                        // the list.
                        viewError.showMessage(true, activity.getString(R.string.error_no_arts))
                        val recyclerView = (activity.binding as ActivityListBinding).recyclerView
                        recyclerView.visibility = View.GONE
                    }
                } else if (state is ArtworksFailed) {
                    val activity = captured as ArtworkListActivity
                    (activity.binding as ActivityListBinding).setLoading(false)
                    (activity.binding as ActivityListBinding).setError(true)
                    val viewError = (activity.binding as ActivityListBinding).viewError
                    // showError receives the state's message text and a retry action bound to this
                    // activity.
                    viewError.showError(activity.getString(state.messageRes), true, RetryAction(activity, 1))
                }
            }
            else -> {
                if (state is ArtworksLoading) {
                    val fragment = captured as PopularStyleArtworksFragment
                    (fragment.binding!! as FragmentListBinding).setLoading(true)
                    (fragment.binding!! as FragmentListBinding).setError(false)
                } else if (state is ArtworksLoaded) {
                    // binding!! throws once the fragment's binding is null, so this branch needs a
                    // live view.
                    val fragment = captured as PopularStyleArtworksFragment
                    (fragment.binding!! as FragmentListBinding).setLoading(false)
                    val list = state.artworks
                    if (!list.isEmpty()) {
                        fragment.adapter?.submitList(list.toList())
                    } else {
                        (fragment.binding!! as FragmentListBinding).setError(true)
                        // An empty list hides the grid and shows only the no-arts title, with the
                        // message line and retry button hidden.
                        val recyclerView = (fragment.binding!! as FragmentListBinding).recyclerView
                        recyclerView.visibility = View.GONE
                        val viewError = (fragment.binding!! as FragmentListBinding).viewError
                        viewError.textErrorTitle.setText(R.string.error_no_arts)
                        viewError.textErrorMessage.visibility = View.GONE
                        viewError.buttonErrorRetry.visibility = View.GONE
                    }
                } else if (state is ArtworksFailed) {
                    val fragment = captured as PopularStyleArtworksFragment
                    (fragment.binding!! as FragmentListBinding).setLoading(false)
                    (fragment.binding!! as FragmentListBinding).setError(true)
                    val viewError = (fragment.binding!! as FragmentListBinding).viewError
                    // Title, message and retry button are all reset here because the empty branch
                    // may have hidden them.
                    viewError.textErrorTitle.setText(R.string.oops)
                    val textErrorMessage = viewError.textErrorMessage
                    textErrorMessage.visibility = View.VISIBLE
                    textErrorMessage.text = fragment.getString(state.messageRes)
                    val buttonErrorRetry = viewError.buttonErrorRetry
                    buttonErrorRetry.visibility = View.VISIBLE
                    // The listener replaces any earlier one, so repeated failures keep a single
                    // retry handler.
                    buttonErrorRetry.setOnClickListener(RetryClickListener(fragment, 9))
                }
            }
        }
    }
}
