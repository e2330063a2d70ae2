/*
 * Turns a list of CollectionEntity records into the chooser's rows and publishes them on the view
 * model's collections LiveData. invoke builds a fresh loader through create, which stores the
 * entity list in input, then runs invokeSuspend synchronously. invokeSuspend puts the
 * create_collection sentinel first, followed by one CollectionItem per entity in input order.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import model.CollectionItem;

import entity.CollectionEntity;

  public final class CollectionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    public final CollectionChooserViewModel viewModel;

    public CollectionsLoader(CollectionChooserViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
      var loader = new CollectionsLoader(this.viewModel, completion);
      loader.input = input;
      return loader;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
      var loader = (CollectionsLoader) this.create((List) input, (Continuation) completion);
      var unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      List entities = (List) this.input;
      MutableLiveData collectionsLiveData = this.viewModel.collections;
      // The adapter's getItemViewType matches this sentinel id and turns it into the create row.
      // An empty entity list yields only this row.
      List items = CollectionsKt.mutableListOf(
              new CollectionItem[]{new CollectionItem("create_collection", "create_collection", null)});
      Iterable iterable = (Iterable) entities;
      ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (CollectionEntity item : (Iterable<CollectionEntity>) iterable) {
        String id = String.valueOf(item.id);
        List images = item.images;
        // Only the first image is used. A null or empty images list gives a null imageUrl, which
        // the adapter shows as a placeholder. For example, id 7 with images [a.jpg, b.jpg] and
        // title Trips becomes ("7", "Trips", "a.jpg").
        String imageUrl = images != null ? (String) CollectionsKt.firstOrNull(images) : null;
        String title = item.title;
        mapped.add(new CollectionItem(id, title, imageUrl));
      }
      items.addAll(mapped);
      // LiveData.setValue must run on the main thread, so this lambda has to be invoked there.
      collectionsLiveData.setValue(items);
      return Unit.INSTANCE;
    }
  }
