/*
 * Holds a one-element array of property handles built by Reflections.factory from a PropertyRef.
 */
package app.sessions.config;

import reflect.PropertyHandle;
import util.PropertyRef;
import util.Reflections;

public final class SessionConfigSerializers {
   public static final PropertyHandle[] serializers = new PropertyHandle[]{Reflections.factory.property(new PropertyRef())};
}
