package app.collections;

import androidx.lifecycle.k0_2;

import collectionutil.IterableUtils;
import collectionutil.ThrowableUtils;

import continuation.Resumable;

import coroutine.SuspendBlock;

import extensions.CursorUtil;

import data.result.NullChecks;

import java.util.ArrayList;
import java.util.List;

import lang.UnitResult;

import functions.SearchCallback;

import model.CollectionItem;

import entity.CollectionEntity;

  /**
   * Turns each emitted list of CollectionEntity into chooser items and publishes them with the
   * create entry first.
   */
  public final class CollectionsLoader extends SuspendBlock implements SearchCallback {

    public Object input;
    public final CollectionChooserViewModel viewModel;

    public CollectionsLoader(CollectionChooserViewModel viewModel, Resumable completion) {
      super(2, completion);
      this.viewModel = viewModel;
    }

    @Override
    public final Resumable create(Object input, Resumable completion) {
      var loader = new CollectionsLoader(this.viewModel, completion);
      loader.input = input;
      return loader;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
      // A fresh loader per call keeps each emission's input separate. It runs to completion and
      // returns Unit.
      var loader = (CollectionsLoader) this.create((List) input, (Resumable) completion);
      var unit = UnitResult.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      NullChecks.throwOnFailure(result);
      List entities = (List) this.input;
      k0_2 collectionsLiveData = this.viewModel.collections;
      // The create entry goes first, so an empty entity list still yields one item.
      List items = CursorUtil.mutableListOf(
              new CollectionItem[]{new CollectionItem("create_collection", "create_collection", null)});
      Iterable iterable = (Iterable) entities;
      ArrayList mapped = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable));
      for (CollectionEntity item : (Iterable<CollectionEntity>) iterable) {
        // Ids are turned into strings to match CollectionItem.id.
        String id = String.valueOf(item.id);
        List images = item.images;
        // The first image is the cover. When images is null, imageUrl is null and the adapter
        // shows a placeholder.
        String imageUrl = images != null ? (String) ThrowableUtils.first(images) : null;
        String title = item.title;
        mapped.add(new CollectionItem(id, title, imageUrl));
      }
      items.addAll(mapped);
      collectionsLiveData.i(items);
      return UnitResult.INSTANCE;
    }
  }
