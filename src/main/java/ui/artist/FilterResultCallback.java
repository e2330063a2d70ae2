/*
 * Activity-result callback for the filter screen. The result's extras must carry a filter type
 * matching this callback's list and a Category parcelable. The list's view model then gets the new
 * category, its paging counters are reset and a forced reload starts, after which the list may
 * scroll to the top and the choice is tracked. Results lacking data, extras, a matching type or a
 * category leave the list untouched. Afterwards every result is logged, either with its extras or
 * as having no data.
 */
package ui.artist;

import android.content.Intent;
import android.os.Bundle;

import app.binding.SwipeListBaseBinding;
import artistlist.ArtistListViewModel;

import artwork.list.ArtworkViewModel;

import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artists.ArtistListFragment;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;
import com.tordenix.mellevo.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import filter.FilterType;

import java.io.Serializable;

import kotlin.Unit;

import logging.Logger;

import utils.NavigationUtils;

/**
 * Applies the category chosen on the filter screen to the artist list (kind 0) or the artwork
 * list (any other kind).
 */
public final class FilterResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
  public final int kind;

  public final BaseFragment fragment;

  public FilterResultCallback(BaseFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Handles the result returned by the filter screen.
   *
   * @param result The returned result, may be null.
   */
  public void handleResult(androidx.activity.result.ActivityResult result) {
    Unit unit = Unit.INSTANCE;
    BaseFragment baseFragment = this.fragment;
    // kind must match the fragment's class: 0 needs an ArtistListFragment and any other value an
    // ArtworkListFragment, or the casts below throw.
    switch (kind) {
      case 0: {
        if (result != null) {
          Intent intent = result.getData();
          if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
              Serializable serializable = extras.getSerializable("EXTRA_FILTER_TYPE");

              // A result for the other list type is ignored, so this branch never applies an
              // artwork filter to the artist list.
              Bundle bundle = serializable == FilterType.ARTIST ? extras : null;
              if (null != bundle) {

                Category category = (Category) extras.getParcelable("EXTRA_CATEGORY");
                if (null != category) {

                  ArtistListFragment fragment = (ArtistListFragment) baseFragment;

                  final ArtistListViewModel vmodel = (ArtistListViewModel) fragment.getViewModel();
                  vmodel.getMutableCategory().setValue(category);
                  // Paging counters are reset before fetchArtists runs, so the reload starts from
                  // page 1 with both counts at -1.
                  vmodel.page = 1;
                  vmodel.loadedCount = -1;
                  vmodel.totalCount = -1;
                  vmodel.fetchArtists(true);
                  boolean page;

                  // Page is read again after the fetch call returns; the list scrolls to the top
                  // only if it is still 1.
                  page = ((ArtistListViewModel) fragment.getViewModel()).page == 1;

                  if (page) {
                    androidx.databinding.ViewDataBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    SwipeListBaseBinding swipeBinding = (SwipeListBaseBinding) binding;
                    swipeBinding.recyclerView.scrollToPosition(0);
                  }

                  NavigationUtils.trackFilter(FilterType.ARTIST, category);
                }
              }
            }
          }
        }
        break;
      }

      default: {
        if (result != null) {
          Intent intent = result.getData();
          if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
              Serializable serializable = extras.getSerializable("EXTRA_FILTER_TYPE");

              Bundle bundle = serializable == FilterType.ARTWORK ? extras : null;
              if (null != bundle) {

                Category category = (Category) extras.getParcelable("EXTRA_CATEGORY");
                if (null != category) {

                  ArtworkListFragment fragment = (ArtworkListFragment) baseFragment;

                  final ArtworkViewModel vmodel = (ArtworkViewModel) fragment.getViewModel();
                  vmodel.getCategory().setValue(category);
                  vmodel.page = 1;
                  vmodel.loadedCount = -1;
                  vmodel.totalCount = -1;
                  // Unlike the artist branch, the artwork view model also clears its retry count.
                  vmodel.retryCount = 0;
                  vmodel.loadPaintings(true);
                  boolean page;

                  page = ((ArtworkViewModel) fragment.getViewModel()).page == 1;

                  if (page) {
                    androidx.databinding.ViewDataBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    SwipeListBaseBinding swipeBinding = (SwipeListBaseBinding) binding;
                    swipeBinding.recyclerView.scrollToPosition(0);
                  }

                  NavigationUtils.trackFilter(FilterType.ARTWORK, category);
                }
              }
            }
          }
        }
        break;
      }
    }
    Intent data;
    Bundle extras;
    // The result is inspected a second time only for logging; unit doubles as a flag and is nulled
    // when there is no data to log.
    if (result != null && (data = result.getData()) != null && (extras = data.getExtras()) != null) {
      Logger.log("Result : " + extras);
    } else {
      unit = null;
    }

    if (unit == null) {
      Logger.log("No data result");
    }

  }

  /**
   * Receives the result of the filter screen.
   */
  @Override
  public void onActivityResult(androidx.activity.result.ActivityResult value) {

    // Both kinds take the same path, since handleResult itself branches on kind.
    switch (kind) {
      case 0:
        this.handleResult((androidx.activity.result.ActivityResult) value);
        return;

      default:
        this.handleResult((androidx.activity.result.ActivityResult) value);
    }


  }

}
