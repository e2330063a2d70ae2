/*
 * Pairs a Firestore document with its key, its owning instance and its cache and pending-write
 * metadata, and converts the stored fields into an application model. toObject first turns the
 * document's proto map into a HashMap with one converter context. It then maps that onto
 * ZensaRiaResponse with a second context that ties mapping errors to this document. Equality, hash
 * and string form are routed through isEqualTo, computeHash and describe.
 */
package data.snapshot;

import com.google.firebase.firestore.FirebaseFirestore;
import com.tordenix.mellevo.data.model.ZensaRiaResponse;

import converter.ConverterContext;

import java.util.HashMap;

import mapper.CustomClassMapper;
import mapper.ErrorPath;

import model.Document;
import model.DocumentKey;
import model.MutableDocument;

import util.FirestoreHelper;

/** A {@code DocumentSnapshot} contains snapshot data of a particular document. */
public final class DocumentSnapshot {
  public final FirebaseFirestore firestore;
  public final DocumentKey key;
  public final Document document;
  public final SnapshotMetadata metadata;

  /**
   * The Firestore instance and key are required; document may be null, which toObject then asserts
   * against.
   */
  public DocumentSnapshot(
      FirebaseFirestore firestore,
      DocumentKey key,
      Document document,
      boolean fromCache,
      boolean hasPendingWrites) {
    if (firestore == null) {
      throw new NullPointerException();
    }
    this.firestore = firestore;
    if (key == null) {
      throw new NullPointerException();
    }
    this.key = key;
    this.document = document;
    // Arguments are swapped here because SnapshotMetadata takes hasPendingWrites first and
    // isFromCache second.
    this.metadata = new SnapshotMetadata(hasPendingWrites, fromCache);
  }

  /**
   * Returns the contents of the document converted to a {@link ZensaRiaResponse}.
   *
   * @return The contents of the document.
   */
  public Object toObject() {
    ServerTimestampBehavior serverTimestampBehavior = ServerTimestampBehavior.NONE;
    // The trailing int selects which merged implementation the context stands for.
    ConverterContext valueConverter =
        new ConverterContext(firestore, serverTimestampBehavior, 10);
    HashMap data = null;
    // A null document leaves data null, so the asserts below see null values and no mapping is
    // attempted.
    if (document != null) {
      // The cast assumes every document here is a MutableDocument; its data is rebuilt as a proto
      // and its field map converted.
      data =
          valueConverter.convertObject(
              ((MutableDocument) document).data.buildProto().getMapValue().getFieldsMap());
    }
    FirestoreHelper.hardAssert(data != null, "Data in a QueryDocumentSnapshot should be non-null");
    // The result is always deserialized as ZensaRiaResponse. Mapping errors are reported against
    // an empty path and this document's reference.
    Object obj =
        data != null
            ? CustomClassMapper.deserializeToClass(
                data,
                ZensaRiaResponse.class,
                new ConverterContext(ErrorPath.EMPTY, new DocumentReference(key, firestore), 21))
            : null;

    FirestoreHelper.hardAssert(obj != null, "Object in a QueryDocumentSnapshot should be non-null");
    FirestoreHelper.hardAssert(obj != null, "Object in a QueryDocumentSnapshot should be non-null");
    return obj;
  }

  public boolean isEqualTo(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DocumentSnapshot)) {
      return false;
    }

    DocumentSnapshot that = (DocumentSnapshot) o;

    // Document is compared with equals and may be null on both sides; metadata must match too, so
    // the same content read from cache and from the server compares unequal.
    return firestore.equals(that.firestore)
        && key.equals(that.key)
        && (document == null ? that.document == null : document.equals(that.document))
        && metadata.equals(that.metadata);
  }

  public int computeHash() {
    int result = firestore.hashCode();
    result = 31 * result + key.hashCode();
    // The hash uses the document's key and data rather than Document.hashCode, again assuming a
    // MutableDocument.
    result = 31 * result + (document != null ? ((MutableDocument) document).key.hashCode() : 0);
    result = 31 * result + (document != null ? ((MutableDocument) document).data.hashCode() : 0);
    result = 31 * result + metadata.hashCode();
    return result;
  }

  public String describe() {
    return "DocumentSnapshot{"
        + "key="
        + key
        + ", metadata="
        + metadata
        + ", doc="
        + document
        + '}';
  }

  @Override
  public boolean equals(Object o) {
    return isEqualTo(o);
  }

  @Override
  public int hashCode() {
    return computeHash();
  }

  @Override
  public String toString() {
    return describe();
  }
}
