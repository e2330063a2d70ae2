package data.snapshot;

import androidx.datastore.preferences.protobuf.l0_2;
import androidx.datastore.preferences.protobuf.y1_2;

import com.google.firebase.firestore.FirebaseFirestore;

import core.ViewSnapshot;

import java.util.ArrayList;
import java.util.Iterator;

import model.Document;
import model.MutableDocument;

/**
 * A {@code QuerySnapshot} contains zero or more {@link DocumentSnapshot} objects representing the
 * results of a query. The documents can be accessed as a list via the {@link #getDocuments()}
 * method or enumerated using the {@link #iterator()} or by using a for loop.
 */
public final class QuerySnapshot implements Iterable<DocumentSnapshot> {

  public final Query query;
  public final ViewSnapshot documentSet;
  public final SnapshotMetadata metadata;
  public final FirebaseFirestore firestore;

  /**
   * The documentSet and firestore arguments are required. The query is stored without a check, but
   * equals and hashCode dereference it.
   */
  public QuerySnapshot(Query query, ViewSnapshot documentSet, FirebaseFirestore firestore) {
    this.query = query;
    if (documentSet == null) {
      throw new NullPointerException();
    }
    this.documentSet = documentSet;
    if (firestore == null) {
      throw new NullPointerException();
    }
    this.firestore = firestore;
    // The query snapshot reports pending writes when any key in the view is mutated. fromCache is
    // copied from the view.
    this.metadata =
        new SnapshotMetadata(
            !documentSet.mutatedKeys.map.isEmpty(), documentSet.isFromCache);
  }

  /** Returns a list of all documents contained in the {@code QuerySnapshot}. */
  public ArrayList getDocuments() {
    // The list is presized to the view's document count and keeps the view's iteration order.
    ArrayList result = new ArrayList<>(documentSet.documents.size());
    l0_2 iterator = (l0_2) documentSet.documents.iterator();
    while (iterator.hasNext()) {
      result.add(toDocumentSnapshot((Document) iterator.next()));
    }
    return result;
  }

  @Override
  public Iterator<DocumentSnapshot> iterator() {
    // Each call starts a fresh iterator over the same documents that getDocuments walks.
    return new y1_2(this, (l0_2) documentSet.documents.iterator());
  }

  /** Returns true if this {@code QuerySnapshot} is equal to the provided object. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof QuerySnapshot)) {
      return false;
    }

    QuerySnapshot that = (QuerySnapshot) o;

    return firestore.equals(that.firestore)
        && query.equals(that.query)
        && documentSet.equals(that.documentSet)
        && metadata.equals(that.metadata);
  }

  @Override
  public int hashCode() {
    int result = firestore.hashCode();
    result = 31 * result + query.hashCode();
    result = 31 * result + documentSet.hashCode();
    result = 31 * result + metadata.hashCode();
    return result;
  }

  /**
   * Pending writes are checked for this document's key only. A document can therefore report false
   * while the query's metadata reports true.
   */
  public DocumentSnapshot toDocumentSnapshot(Document doc) {
    boolean fromCache = documentSet.isFromCache;
    boolean hasPendingWrites = documentSet.mutatedKeys.contains(((MutableDocument) doc).key);
    return new DocumentSnapshot(
        firestore, ((MutableDocument) doc).key, doc, fromCache, hasPendingWrites);
  }
}
