/*
 * Feeds a RecyclerView list of CollectionEntity cards. onCreateViewHolder inflates the
 * item_collection layout into a holder that keeps this adapter. onBindViewHolder then fills the
 * image previews, the title and the artwork count, and attaches new click listeners. Images load
 * through the holder using this adapter's imageLoader. Clicks go through CollectionClickListener,
 * which reads onCollectionClick or onMenuClick only when the click happens, so these callbacks can
 * be set or replaced after binding.
 */
package collections;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CollectionItemBaseBinding;
import app.common.GlideRequests;
import android.view.ViewGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordenix.mellevo.R;
import kotlin.jvm.internal.Intrinsics;
import entity.CollectionEntity;
import helpers.FirestoreHelper;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Binds collection cards that preview up to three images. Every instance passes the same static
 * DIFF_CALLBACK to its base.
 */
public final class CollectionAdapter extends ListAdapter {
    /**
     * Receives the tapped collection when a whole card is clicked; while this is null, card clicks
     * do nothing.
     */
    public Function1<? super CollectionEntity, Unit> onCollectionClick;
    /**
     * Receives the collection whose menu icon was clicked; while this is null, menu clicks do
     * nothing.
     */
    public Function1<? super CollectionEntity, Unit> onMenuClick;
    /**
     * Glide request manager that every holder of this adapter passes to its image loads.
     */
    public final GlideRequests imageLoader;

    public CollectionAdapter(GlideRequests glideRequests) {
        super(CollectionConstants.DIFF_CALLBACK);
        this.imageLoader = glideRequests;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int position) {
        CollectionViewHolder collectionViewHolder = (CollectionViewHolder) viewHolderBase;
        Object item = getItem(position);
        Unit unit = null;
        Intrinsics.checkNotNullExpressionValue(item, "collection");
        CollectionEntity collectionEntity = (CollectionEntity) item;
        ViewBinding binding = collectionViewHolder.binding;
        List list = collectionEntity.images;
        // An empty list is set to null here, so both a null list and an empty list leave unit null
        // and fall through to the placeholder branch below.
        if (list != null) {
            if (!list.isEmpty()) {
            } else {
                list = null;
            }
            if (list != null) {
                CollectionItemBaseBinding collectionItemBaseBinding = (CollectionItemBaseBinding) binding;
                ShapeableImageView shapeableImageView = collectionItemBaseBinding.imageFirst;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imageCollection1");
                // Whenever the list has at least one entry, the first slot loads list[0].
                collectionViewHolder.loadImage(shapeableImageView, (String) list.get(0));

                shapeableImageView = collectionItemBaseBinding.imageSecond;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imageCollection2");
                int i = 0;
                // The second slot shows only when there are two or more images.
                shapeableImageView.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);

                AppCompatImageView appCompatImageView = collectionItemBaseBinding.imageThird;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCollection3");

                // The third slot uses the same test as the second, so it shows whenever there are
                // two or more images. For example, with size 2, list[0] and list[1] load, and the
                // third slot stays visible but holds only the placeholder color.
                if (list.size() > 1) {
                    i = 1;
                }
                appCompatImageView.setVisibility(i != 0 ? View.VISIBLE : View.GONE);
                // With a single image, the second slot is hidden but is still reset to the
                // placeholder.
                if (list.size() > 1) {
                    collectionViewHolder.loadImage(shapeableImageView, (String) list.get(1));
                } else {
                    CollectionViewHolder.setPlaceholder(shapeableImageView);
                }
                // The third image loads only when there are three or more entries; entries after
                // index 2 never appear.
                if (list.size() > 2) {
                    collectionViewHolder.loadImage(appCompatImageView, (String) list.get(2));
                } else {
                    CollectionViewHolder.setPlaceholder(appCompatImageView);
                }
                unit = Unit.INSTANCE;
            }
        }
        // With no usable images, only the first slot stays visible and it shows the placeholder
        // color; the second and third slots are hidden.
        if (unit == null) {
            CollectionItemBaseBinding collectionItemBaseBinding2 = (CollectionItemBaseBinding) binding;

            ShapeableImageView shapeableImageView2 = collectionItemBaseBinding2.imageFirst;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "binding.imageCollection1");
            CollectionViewHolder.setPlaceholder(shapeableImageView2);

            View view = collectionItemBaseBinding2.imageSecond;
            Intrinsics.checkNotNullExpressionValue(view, "binding.imageCollection2");
            view.setVisibility(View.GONE);

            View view2 = collectionItemBaseBinding2.imageThird;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.imageCollection3");
            view2.setVisibility(View.GONE);
        }
        CollectionItemBaseBinding collectionItemBaseBinding3 = (CollectionItemBaseBinding) binding;
        collectionItemBaseBinding3.textCollectionName.setText(collectionEntity.title);
        // The long count is narrowed to int before FirestoreHelper formats it with the holder's
        // context.
        int i2 = (int) collectionEntity.count;

        String formatCount = FirestoreHelper.formatCount(collectionViewHolder.context, i2);
        collectionItemBaseBinding3.textArtworksCount.setText(formatCount);
        // New listeners are created on every bind so they capture this position's entity. Type 1
        // routes to onMenuClick through the holder's adapter, which is this adapter; type 0 below
        // routes to onCollectionClick.
        CollectionClickListener menuClickListener = new CollectionClickListener(collectionViewHolder.adapter, collectionEntity, 1);

        collectionItemBaseBinding3.imageMenu.setOnClickListener(menuClickListener);

        CollectionClickListener itemClickListener = new CollectionClickListener(this, collectionEntity, 0);
        collectionViewHolder.itemView.setOnClickListener(itemClickListener);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. The holder
     * keeps this adapter so it can reach imageLoader.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        CollectionItemBaseBinding collectionItemBaseBinding = (CollectionItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_collection, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(collectionItemBaseBinding, "inflate(\n        LayoutI…nt,\n        false\n      )");
        return new CollectionViewHolder(this, collectionItemBaseBinding);
    }
}
