package ui.artist;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArtistItemBinding;
import app.common.GlideRequests;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Artist;

import kotlin.jvm.internal.Intrinsics;

import extensions.CursorUtil;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.clicks.ClickHandler;

/**
 * Adapter that provides the artists displayed in the list,
 * creating a view holder for each row and binding an artist to it.
 */

public final class ArtistAdapter extends ListAdapter {

  public final GlideRequests glide;
  /**
   * The constructor leaves this null until it is assigned.
   */
  public OnArtistClickListener listener;

  public ArtistAdapter(GlideRequests glide) {
    // Every ArtistAdapter shares the single spec held by ArtistLayoutConfig.
    super(ArtistLayoutConfig.DIFF_CALLBACK);
    this.glide = glide;
  }

  /**
   * Inflates an artist item and wraps it in a new view holder.
   *
   * @param parent   The ViewGroup into which the new View will be added.
   * @param viewType The view type of the new View.
   *
   * @return A new view holder for an artist item.
   */
  @Override
  public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    ArtistItemBinding binding = (ArtistItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_artist, parent, false);
    return new ArtistViewHolder(this, binding);
  }

  /**
   * Binds the artist at the given position to the view holder.
   *
   * @param holder           The view holder to update.
   *
   * @param position         The position of the item within the adapter's data set.
   */
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The artist, the image view, the Glide requests and the image URL must all be non-null, or
    // the checks below fail.
    Artist artist = (Artist)getItem(position);

    ArtistViewHolder viewHolder = (ArtistViewHolder) holder;
    String url;

    Intrinsics.checkNotNullExpressionValue(artist, "artist");
    ArtistItemBinding binding = (ArtistItemBinding) ((ArtistViewHolder) holder).binding;

    AppCompatImageView imageView = binding.artistImage;
    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageArtist");
    GlideRequests glideRequest = viewHolder.adapter.glide;
    url = artist.getImage();
    Intrinsics.checkNotNullParameter(glideRequest, "glideRequest");
    Intrinsics.checkNotNullParameter(url, "url");
    CursorUtil.loadImage(imageView, glideRequest, url, null, false, null, true);

    binding.artistName.setText(artist.getTitle());

    // For example, nation "France" and year 1850 give "France, 1850". A null or empty nation gives
    // just "1850".
    String descrip =new StringBuilder().toString();
    String nation = artist.getNation();
    if ((nation == null ? "" : nation).length()>0) {
      descrip = descrip + nation +
          ", ";
    }
    descrip = descrip +artist.getYear();
    binding.nationName.setText(descrip);

    binding.artworksCount.setText(artist.getTotalWorksTitle());

    // A new handler is created on every bind and captures this row's artist, so a recycled view
    // reports the artist bound to it last.
    ClickHandler clickHandler = new ClickHandler(1, this, artist);
    viewHolder.itemView.setOnClickListener(clickHandler);
  }
}
