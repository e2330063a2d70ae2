/*
 * Six shared Header constants for building requests: https and http under Header.TARGET_SCHEME,
 * POST and GET under Header.TARGET_METHOD, an application/grpc content type, and te set to
 * trailers. The static initializer builds each one once, so every use shares the same object.
 */
package transport;

import framing.Header;

import util.TransportDefaults;

public abstract class Http2HeaderConstants
{
    public static final Header CONTENT_TYPE_GRPC;
    public static final Header METHOD_GET;
    public static final Header METHOD_POST;
    public static final Header SCHEME_HTTP;
    public static final Header SCHEME_HTTPS;
    public static final Header TE_TRAILERS;
    
    static {
        SCHEME_HTTPS = new Header(Header.TARGET_SCHEME, "https");
        SCHEME_HTTP = new Header(Header.TARGET_SCHEME, "http");
        METHOD_POST = new Header(Header.TARGET_METHOD, "POST");
        METHOD_GET = new Header(Header.TARGET_METHOD, "GET");
        CONTENT_TYPE_GRPC = new Header(TransportDefaults.CONTENT_TYPE.name, "application/grpc");
        TE_TRAILERS = new Header("te", "trailers");
    }
}
