/*
 * Turns the root view of an inflated layout into the binding object for that layout, for this
 * module's data-binding layouts. A static SparseIntArray, filled once when the class loads, maps
 * each R.layout id to a local number from 1 to 51. getDataBinder looks the id up, checks that the
 * root view carries the matching "layout/<name>_0" tag, and then builds the single binding class
 * paired with that layout. getLayoutId works the other way, from a tag string back to a resource
 * id, and only answers for ids in the same table. A new layout needs a constant, a table entry and
 * a switch case, all kept in step.
 */
package com.tordenix.mellevo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionSheetBinding;
import app.binding.ArtCardBinding;
import app.binding.ArtistItemBindingImpl;
import app.binding.ArticleInfoBinding;
import app.binding.ArtworkCardBinding;
import app.binding.ArtworkDescriptionBinding;
import app.binding.ArtworkDetailBindingImpl;
import app.binding.ArtworkDetailsBinding;
import app.binding.ArtworkDetailsHeadingBinding;
import app.binding.ArtworkDetailsHeadingBinding2;
import app.binding.ArtworkInfoBinding;
import app.binding.ArtworkItemBinding;
import app.binding.ArtworkListBinding;
import app.binding.ButtonBindingImpl;
import app.binding.CarouselItemBinding;
import app.binding.CategoryItemBinding;
import app.binding.ChipItemBinding;
import app.binding.CollectionCardBinding;
import app.binding.CollectionItemBinding;
import app.binding.ComposeContainerBinding;
import app.binding.ComposeToolbarBinding;
import app.binding.ContentBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.ErrorStateBinding;
import app.binding.ErrorToolbarBinding;
import app.binding.FragmentToolbarBindingImpl;
import app.binding.HostToolbarBinding;
import app.binding.IconBindingImpl;
import app.binding.ImageViewerBinding;
import app.binding.ListItemBinding;
import app.binding.ListScreenBinding;
import app.binding.LoadingListBinding;
import app.binding.MainBinding;
import app.binding.MainLayoutBindingImpl;
import app.binding.ProgressBarBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerTextBindingImpl;
import app.binding.RecyclerToolbarBindingImpl;
import app.binding.RecyclerViewBinding;
import app.binding.SearchBindingImpl;
import app.binding.SingleTextBinding;
import app.binding.SingleTextBinding2;
import app.binding.SingleTextBindingImpl;
import app.binding.SingleViewMarginBinding;
import app.binding.SpacerItemBinding;
import app.binding.TextInfoBinding;
import app.binding.TextViewBinding;
import app.binding.ToolbarTitleBinding;
import app.binding.TwoTextBindingImpl;
import app.binding.WebViewBindingImpl;
import app.binding.WikipediaItemBinding;

/**
 * Every method is final and the class has no instance fields, so each lookup goes through the
 * static table and separate instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used as switch labels. They start at 1 because SparseIntArray.get returns
   * 0 for a missing key, and the methods below read 0 as "not a layout of this module". Each
   * number must be positive and distinct, and must match the case that builds its binding.
   */
  private static final int LAYOUT_ACTIVITYALLARTWORKLIST = 1;

  private static final int LAYOUT_ACTIVITYARTISTALLWORKS = 2;

  private static final int LAYOUT_ACTIVITYARTISTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYARTWORKDETAILS = 4;

  private static final int LAYOUT_ACTIVITYARTWORKFULLSCREEN = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDONATE = 7;

  private static final int LAYOUT_ACTIVITYFILTER = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYPOPULARGENREDETAILS = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_BOTTOMSHEETCOLLECTIONACTIONS = 13;

  private static final int LAYOUT_BOTTOMSHEETCOLLECTIONCHOOSER = 14;

  private static final int LAYOUT_EPOXYITEMARTISTDETAILSHEADER = 15;

  private static final int LAYOUT_EPOXYITEMARTISTDETAILSWIKIPEDIA = 16;

  private static final int LAYOUT_EPOXYITEMARTWORKDETAILSDESCRIPTION = 17;

  private static final int LAYOUT_EPOXYITEMARTWORKDETAILSHEADER = 18;

  private static final int LAYOUT_EPOXYITEMARTWORKDETAILSHEADING = 19;

  private static final int LAYOUT_EPOXYITEMARTWORKDETAILSHEADINGWITHACTION = 20;

  private static final int LAYOUT_EPOXYITEMARTWORKDETAILSINFOGRID = 21;

  private static final int LAYOUT_EPOXYITEMDAILYARTWORK = 22;

  private static final int LAYOUT_EPOXYITEMDAILYARTWORKADDWIDGET = 23;

  private static final int LAYOUT_EPOXYITEMDIVIDER = 24;

  private static final int LAYOUT_EPOXYITEMERROR = 25;

  private static final int LAYOUT_EPOXYITEMEXPLORESECTIONHEADER = 26;

  private static final int LAYOUT_EPOXYITEMLOADING = 27;

  private static final int LAYOUT_EPOXYITEMSETTINGSELEMENT = 28;

  private static final int LAYOUT_EPOXYITEMSETTINGSHEADING = 29;

  private static final int LAYOUT_EPOXYITEMSPACE = 30;

  private static final int LAYOUT_EPOXYITEMTAG = 31;

  private static final int LAYOUT_FRAGMENTARTWORKLIST = 32;

  private static final int LAYOUT_FRAGMENTCATEGORYSELECTION = 33;

  private static final int LAYOUT_FRAGMENTFAVORITEARTWORKS = 34;

  private static final int LAYOUT_FRAGMENTMORE = 35;

  private static final int LAYOUT_FRAGMENTNESTEDCATEGORYSELECTION = 36;

  private static final int LAYOUT_FRAGMENTPOPULARSTYLEINFO = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_FRAGMENTSEARCHBASE = 39;

  private static final int LAYOUT_FRAGMENTSETTINGS = 40;

  private static final int LAYOUT_ITEMARTIST = 41;

  private static final int LAYOUT_ITEMARTWORK = 42;

  private static final int LAYOUT_ITEMARTWORKONLY = 43;

  private static final int LAYOUT_ITEMCATEGORY = 44;

  private static final int LAYOUT_ITEMCOLLECTION = 45;

  private static final int LAYOUT_ITEMCOLLECTIONDETAILS = 46;

  private static final int LAYOUT_ITEMPOPULARSTYLES = 47;

  private static final int LAYOUT_ITEMRELATEDARTWORK = 48;

  private static final int LAYOUT_ITEMSEARCHSECTION = 49;

  private static final int LAYOUT_LAYOUTERROR = 50;

  private static final int LAYOUT_LAYOUTTOOLBAR = 51;

  /**
   * Maps R.layout resource ids to the local numbers above, and is shared by getDataBinder and
   * getLayoutId. The 51 passed to the constructor is only an initial capacity, sized to the 51
   * entries, so adding an entry still works and simply grows the array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // The table is filled in the static initializer, so it is complete before any method of the
    // class can run. SparseIntArray keeps its keys sorted and looks them up by binary search, so
    // the order of these puts does not matter. A resource id put twice would overwrite its earlier
    // entry, and the earlier local number could then never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_artwork_list, LAYOUT_ACTIVITYALLARTWORKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_allworks, LAYOUT_ACTIVITYARTISTALLWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_details, LAYOUT_ACTIVITYARTISTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artwork_details, LAYOUT_ACTIVITYARTWORKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artwork_full_screen, LAYOUT_ACTIVITYARTWORKFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_details, LAYOUT_ACTIVITYCOLLECTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donate, LAYOUT_ACTIVITYDONATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_genre_details, LAYOUT_ACTIVITYPOPULARGENREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_collection_actions, LAYOUT_BOTTOMSHEETCOLLECTIONACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_collection_chooser, LAYOUT_BOTTOMSHEETCOLLECTIONCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artist_details_header, LAYOUT_EPOXYITEMARTISTDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artist_details_wikipedia, LAYOUT_EPOXYITEMARTISTDETAILSWIKIPEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artwork_details_description, LAYOUT_EPOXYITEMARTWORKDETAILSDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artwork_details_header, LAYOUT_EPOXYITEMARTWORKDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artwork_details_heading, LAYOUT_EPOXYITEMARTWORKDETAILSHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artwork_details_heading_with_action, LAYOUT_EPOXYITEMARTWORKDETAILSHEADINGWITHACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_artwork_details_info_grid, LAYOUT_EPOXYITEMARTWORKDETAILSINFOGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_daily_artwork, LAYOUT_EPOXYITEMDAILYARTWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_daily_artwork_add_widget, LAYOUT_EPOXYITEMDAILYARTWORKADDWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_divider, LAYOUT_EPOXYITEMDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_error, LAYOUT_EPOXYITEMERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_explore_section_header, LAYOUT_EPOXYITEMEXPLORESECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_loading, LAYOUT_EPOXYITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_settings_element, LAYOUT_EPOXYITEMSETTINGSELEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_settings_heading, LAYOUT_EPOXYITEMSETTINGSHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_space, LAYOUT_EPOXYITEMSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_tag, LAYOUT_EPOXYITEMTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artwork_list, LAYOUT_FRAGMENTARTWORKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_selection, LAYOUT_FRAGMENTCATEGORYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_artworks, LAYOUT_FRAGMENTFAVORITEARTWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nested_category_selection, LAYOUT_FRAGMENTNESTEDCATEGORYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_style_info, LAYOUT_FRAGMENTPOPULARSTYLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_base, LAYOUT_FRAGMENTSEARCHBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist, LAYOUT_ITEMARTIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artwork, LAYOUT_ITEMARTWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artwork_only, LAYOUT_ITEMARTWORKONLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_details, LAYOUT_ITEMCOLLECTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_styles, LAYOUT_ITEMPOPULARSTYLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_artwork, LAYOUT_ITEMRELATEDARTWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_section, LAYOUT_ITEMSEARCHSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
      }

  /**
   * Builds a fresh list on each call. It holds one new instance of the data binding base-adapters
   * mapper and one of Epoxy's data binding mapper, and its capacity of 2 matches those two
   * entries. Nothing in this class keeps a reference to either instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution for a single root view. An id not in the table returns null before the view is
   * touched. A known id whose root has no tag throws RuntimeException, and a known id with any
   * other tag throws IllegalArgumentException. Only a known id with its exact tag yields a
   * binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an id never put in the table, and the test below sends that
    // straight to the final null. For example, R.layout.item_artist looks up to 41 and passes the
    // test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so roots of layouts outside the
      // table may have no tag without causing an error.
      final Object tag = view.getTag();
      // A mapped layout must arrive with its root tag set. A null tag is rejected here, before the
      // switch, so no case ever compares against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each number from 1 to 51 has its own case, and every case has the same shape: compare the
      // tag, build one binding class, or throw. A positive number with no case would fall out of
      // the switch and reach the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLARTWORKLIST: {
          // The comparison calls String.equals on the literal. A tag of another type, for example
          // an Integer, therefore just fails to match instead of throwing ClassCastException. Only
          // the "_0" form is accepted, so a root carrying any other suffix for this layout is
          // rejected.
          if ("layout/activity_all_artwork_list_0".equals(tag)) {
            // This case, not the names, decides which binding class goes with which layout:
            // activity_all_artwork_list yields MainLayoutBindingImpl. The constructor receives
            // only the root view.
            return new MainLayoutBindingImpl(view);
          }
          // Intrinsics.stringPlus appends String.valueOf of the tag, so the message shows the
          // value received. For example, a root tagged "layout/item_artist_0" arriving at this
          // case reports "... Received: layout/item_artist_0".
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_all_artwork_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYARTISTALLWORKS: {
          if ("layout/activity_artist_allworks_0".equals(tag)) {
            return new LoadingListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_artist_allworks is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYARTISTDETAILS: {
          if ("layout/activity_artist_details_0".equals(tag)) {
            return new ListScreenBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_artist_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYARTWORKDETAILS: {
          if ("layout/activity_artwork_details_0".equals(tag)) {
            return new ArtworkDetailsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_artwork_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYARTWORKFULLSCREEN: {
          if ("layout/activity_artwork_full_screen_0".equals(tag)) {
            return new ImageViewerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_artwork_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOLLECTIONDETAILS: {
          if ("layout/activity_collection_details_0".equals(tag)) {
            return new ErrorToolbarBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_collection_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDONATE: {
          if ("layout/activity_donate_0".equals(tag)) {
            return new ComposeToolbarBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_donate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new HostToolbarBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_filter is invalid. Received: ", tag));
        }
        // Worked trace: R.layout.activity_home looks up to 9 and lands here. With the tag
        // "layout/activity_home_0" it returns a new MainBinding; with "layout/activity_home_1" it
        // throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOPULARGENREDETAILS: {
          if ("layout/activity_popular_genre_details_0".equals(tag)) {
            return new ArtworkDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_popular_genre_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new FragmentToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCOLLECTIONACTIONS: {
          if ("layout/bottom_sheet_collection_actions_0".equals(tag)) {
            return new ActionSheetBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_collection_actions is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCOLLECTIONCHOOSER: {
          if ("layout/bottom_sheet_collection_chooser_0".equals(tag)) {
            return new RecyclerTextBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_collection_chooser is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTISTDETAILSHEADER: {
          if ("layout/epoxy_item_artist_details_header_0".equals(tag)) {
            return new ArticleInfoBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artist_details_header is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTISTDETAILSWIKIPEDIA: {
          if ("layout/epoxy_item_artist_details_wikipedia_0".equals(tag)) {
            return new WikipediaItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artist_details_wikipedia is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTWORKDETAILSDESCRIPTION: {
          if ("layout/epoxy_item_artwork_details_description_0".equals(tag)) {
            return new ArtworkDescriptionBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artwork_details_description is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTWORKDETAILSHEADER: {
          if ("layout/epoxy_item_artwork_details_header_0".equals(tag)) {
            return new ArtworkInfoBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artwork_details_header is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTWORKDETAILSHEADING: {
          if ("layout/epoxy_item_artwork_details_heading_0".equals(tag)) {
            return new TextViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artwork_details_heading is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTWORKDETAILSHEADINGWITHACTION: {
          if ("layout/epoxy_item_artwork_details_heading_with_action_0".equals(tag)) {
            return new ArtworkDetailsHeadingBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artwork_details_heading_with_action is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMARTWORKDETAILSINFOGRID: {
          if ("layout/epoxy_item_artwork_details_info_grid_0".equals(tag)) {
            return new ArtworkDetailsHeadingBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_artwork_details_info_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMDAILYARTWORK: {
          if ("layout/epoxy_item_daily_artwork_0".equals(tag)) {
            return new ArtCardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_daily_artwork is invalid. Received: ", tag));
        }
        // Three layouts use three different single-text classes:
        // epoxy_item_daily_artwork_add_widget gets SingleTextBinding,
        // epoxy_item_explore_section_header gets SingleTextBinding2, and
        // epoxy_item_settings_heading gets SingleTextBindingImpl. Each case names its own class,
        // so they must not be swapped when editing.
        case  LAYOUT_EPOXYITEMDAILYARTWORKADDWIDGET: {
          if ("layout/epoxy_item_daily_artwork_add_widget_0".equals(tag)) {
            return new SingleTextBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_daily_artwork_add_widget is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMDIVIDER: {
          if ("layout/epoxy_item_divider_0".equals(tag)) {
            return new SingleViewMarginBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMERROR: {
          if ("layout/epoxy_item_error_0".equals(tag)) {
            return new ButtonBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_error is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMEXPLORESECTIONHEADER: {
          if ("layout/epoxy_item_explore_section_header_0".equals(tag)) {
            return new SingleTextBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_explore_section_header is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMLOADING: {
          if ("layout/epoxy_item_loading_0".equals(tag)) {
            return new ProgressBarBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMSETTINGSELEMENT: {
          if ("layout/epoxy_item_settings_element_0".equals(tag)) {
            return new TwoTextBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_settings_element is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMSETTINGSHEADING: {
          if ("layout/epoxy_item_settings_heading_0".equals(tag)) {
            return new SingleTextBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_settings_heading is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMSPACE: {
          if ("layout/epoxy_item_space_0".equals(tag)) {
            return new SpacerItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_space is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMTAG: {
          if ("layout/epoxy_item_tag_0".equals(tag)) {
            return new ChipItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for epoxy_item_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTARTWORKLIST: {
          if ("layout/fragment_artwork_list_0".equals(tag)) {
            return new ArtworkListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_artwork_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORYSELECTION: {
          if ("layout/fragment_category_selection_0".equals(tag)) {
            return new RecyclerViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_category_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEARTWORKS: {
          if ("layout/fragment_favorite_artworks_0".equals(tag)) {
            return new ContentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_favorite_artworks is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new ComposeContainerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_more is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNESTEDCATEGORYSELECTION: {
          if ("layout/fragment_nested_category_selection_0".equals(tag)) {
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_nested_category_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOPULARSTYLEINFO: {
          if ("layout/fragment_popular_style_info_0".equals(tag)) {
            return new TextInfoBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_popular_style_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHBASE: {
          if ("layout/fragment_search_base_0".equals(tag)) {
            return new ErrorLayoutBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_base is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ArtistItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_artist is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTWORK: {
          if ("layout/item_artwork_0".equals(tag)) {
            return new ArtworkItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_artwork is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTWORKONLY: {
          if ("layout/item_artwork_only_0".equals(tag)) {
            return new IconBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_artwork_only is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new CollectionCardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_collection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOLLECTIONDETAILS: {
          if ("layout/item_collection_details_0".equals(tag)) {
            return new CollectionItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_collection_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPOPULARSTYLES: {
          if ("layout/item_popular_styles_0".equals(tag)) {
            return new CarouselItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_popular_styles is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRELATEDARTWORK: {
          if ("layout/item_related_artwork_0".equals(tag)) {
            return new ArtworkCardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_related_artwork is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHSECTION: {
          if ("layout/item_search_section_0".equals(tag)) {
            return new ListItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_search_section is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new ErrorStateBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_error is invalid. Received: ", tag));
        }
        // This is the last case, number 51, matching the table's final entry. A new layout takes
        // the next number, with a put in the static block and a case after this one.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarTitleBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_toolbar is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the id is not in the table, or after the switch for a positive number that has
    // no case. Callers get null rather than an exception for layouts this module does not handle.
    return null;
  }

  /**
   * Variant taking an array of root views. Only views[0] supplies the tag, and the other views in
   * the array are not examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so null is returned before any lookup.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table lookup and zero test as the single-view method, so ids outside the table
    // never have their views read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // As in the single-view method, an untagged first root of a known layout throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout resource id named by a root tag such as "layout/item_artist_0", or 0 when the tag
   * names no layout of this module.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The cheap string checks come first: a null tag, a missing "layout/" prefix or a missing "_0"
    // suffix returns 0 without any reflection. The prefix ends in '/' and the suffix begins with
    // '_', so they cannot overlap. A string that passes both checks therefore has at least 9
    // characters, and the substring bounds below cannot cross.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character prefix and the 2-character suffix, then reads the static int field
      // of that name from R.layout, passing null as the receiver because the field is static.
      // Example: "layout/item_artist_0" has length 20, so substring(7, 18) gives "item_artist" and
      // the id R.layout.item_artist is read.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist in R.layout without being in the table, and such ids give 0. This keeps
      // the method's answers limited to layouts that getDataBinder can bind.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field raises NoSuchFieldException, a subclass of
      // ReflectiveOperationException, so a tag like "layout/missing_0" returns 0 like any other
      // unknown tag.
      return 0;
    }
  }

  /** This module's bindings use numeric variable ids only; it keeps no table of their names. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
