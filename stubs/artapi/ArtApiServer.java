/*
 * All data is read once from the JSON resource in the constructor and kept in four lists. handle()
 * sends /images/ paths to a PNG generator, which answers any name (unknown ids get 48 × 48). Paths
 * shaped /{two letters}/api/... go to route(). If route() gives null, the reply is 404; a
 * RuntimeException, such as an unparsable page number, gives 500 with the exception text. route()
 * picks a branch from the first segment and from how many segments follow. It reads page from the
 * query, raising values below 1 to 1. sorted() orders popularity descending, "added" descending as
 * text, and other fields ascending as text. slice() then cuts pages of five, while totals count
 * all matches. The language segment is only checked for length.
 */
package artapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stands in for the art REST API that the app's Retrofit services call (app.http.ArtistApiService,
 * LocalDictionarySource, RemoteDictionarySource, SearchApiService), which can't be reached here. A plain JDK HTTP
 * server on a free localhost port serves every path of those interfaces under /{language}/api/ from the data file
 * art-api-data.json beside this class (made-up artists and artworks), with paging, filters and text search, and
 * serves a generated PNG for every image URL it hands out.
 */
public final class ArtApiServer {
    static final int PAGE_SIZE = 5;

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final List<Map<String, Object>> dictionaries;
    private final List<Map<String, Object>> artists;
    private final List<Map<String, Object>> paintings;
    private final List<Map<String, Object>> popularStyles;
    /** The server's root, "http://127.0.0.1:{port}/"; the app's base URL is {@link #baseUrl()}. */
    public final String url;

    @SuppressWarnings("unchecked")
    private ArtApiServer(int port) throws IOException {
        try (InputStream in = ArtApiServer.class.getResourceAsStream("art-api-data.json")) {
            Map<String, Object> data = (Map<String, Object>) JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            dictionaries = (List<Map<String, Object>>) data.get("dictionaries");
            artists = (List<Map<String, Object>>) data.get("artists");
            paintings = (List<Map<String, Object>>) data.get("paintings");
            popularStyles = (List<Map<String, Object>>) data.get("popularStyles");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free localhost port. */
    public static ArtApiServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given localhost port (0: a free one). */
    public static ArtApiServer start(int port) throws IOException {
        return new ArtApiServer(port);
    }

    /** The base URL the app's REST client takes, with the "/en/" language segment. */
    public String baseUrl() {
        return url + "en/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/images/")) {
                reply(exchange, 200, "image/png", image(path.substring("/images/".length())));
                return;
            }
            String[] parts = path.split("/");
            // "/en/api/paintings/recent" splits into ["", "en", "api", "paintings", "recent"]
            Object body = parts.length > 3 && parts[1].length() == 2 && parts[2].equals("api")
                    ? route(decode(parts, 3), query) : null;
            if (body == null) {
                reply(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 200, "application/json", JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object route(List<String> p, Map<String, List<String>> q) {
        int page = Math.max(1, Integer.parseInt(first(q, "page", "1")));
        String a = p.size() > 1 ? p.get(1) : "";
        String b = p.size() > 2 ? p.get(2) : null;
        switch (p.get(0) + (p.size() > 1 ? "/" + (b == null ? "*" : "*/*") : "")) {
            case "paintings/*":
                switch (a) {
                    case "recent": return paintingPage(paintings, "added", x -> true, page);
                    case "popular": return paintingPage(paintings, "popularity", x -> true, page);
                    case "featured": return paintingPage(paintings, "popularity", x -> Boolean.TRUE.equals(x.get("featured")), page);
                    case "high-resolution": return paintingPage(paintings, "popularity", x -> num(x.get("width")) * num(x.get("height")) >= 10_000_000, page);
                    case "search": return paintingPage(paintings, "popularity", matchesPainting(first(q, "term", "")), page);
                    case "filter": return paintingPage(paintings, "popularity", x -> strings(x.get("dictionaries")).stream().anyMatch(q.getOrDefault("id", List.of())::contains), page);
                    default: return find(paintings, "id", a) == null ? null : details(find(paintings, "id", a));
                }
            case "paintings/*/*":
                switch (a) {
                    case "tag": return paintingPage(paintings, "popularity", x -> strings(x.get("tags")).stream().anyMatch(t -> slug(t).equals(slug(b))), page);
                    case "artist": return paintingPage(paintings, "year", x -> b.equals(x.get("artist")), page);
                    case "related": return paintingPage(paintings, "popularity", related(b, first(q, "painting", null)), page);
                    default: return null;
                }
            case "dictionaries":
                int group = Integer.parseInt(first(q, "group", "0"));
                return dictionaries.stream().filter(d -> num(d.get("group")) == group).map(this::groupItem).collect(Collectors.toList());
            case "popular-styles":
                return popularStyles.stream().map(this::popularStyle).collect(Collectors.toList());
            case "search":
                return search(first(q, "term", ""));
            case "artists/*":
                return a.equals("search") ? artistPage(x -> contains((String) x.get("name"), first(q, "term", "")), page)
                        : a.equals("by-ids") ? artistPage(x -> first(q, "ids", "").contains("\"" + x.get("id") + "\""), page)
                        : find(artists, "url", a) == null ? null : artistDetails(find(artists, "url", a));
            case "artists/*/*":
                switch (a) {
                    case "dictionaries": return artistDictionaries(b);
                    case "category": return artistPage(x -> artistCategories(x).contains(b) || slug((String) x.get("name")).contains(b), page);
                    case "dictionary": return artistPage(x -> artistCategories(x).contains(b) && contains((String) x.get("name"), first(q, "term", "")), page);
                    case "lookup": return artistPage(x -> b.equals(x.get("url")) || slug((String) x.get("name")).contains(slug(b)), page);
                    default: return b.equals("famous-works") && find(artists, "url", a) != null ? famousWorks(a) : null;
                }
            default:
                return null;
        }
    }

    // --- paintings

    private Map<String, Object> famousWorks(String artist) {
        List<Map<String, Object>> works = sorted(paintings, "popularity", x -> artist.equals(x.get("artist")));
        List<Map<String, Object>> top = works.subList(0, Math.min(2, works.size()));
        return listResponse(top.stream().map(this::painting).collect(Collectors.toList()), top.size(), PAGE_SIZE);
    }

    private Predicate<Map<String, Object>> matchesPainting(String term) {
        return x -> contains((String) x.get("title"), term) || contains((String) artist(x).get("name"), term)
                || strings(x.get("tags")).stream().anyMatch(t -> contains(t, term));
    }

    /** The artist's other works when the painting is named, else works sharing a style with the artist's. */
    private Predicate<Map<String, Object>> related(String artist, String painting) {
        if (painting != null) {
            return x -> artist.equals(x.get("artist")) && !painting.equals(x.get("url"));
        }
        List<String> styles = paintings.stream().filter(x -> artist.equals(x.get("artist")))
                .flatMap(x -> strings(x.get("dictionaries")).stream()).collect(Collectors.toList());
        return x -> !artist.equals(x.get("artist")) && strings(x.get("dictionaries")).stream().anyMatch(styles::contains);
    }

    private Map<String, Object> paintingPage(List<Map<String, Object>> all, String order, Predicate<Map<String, Object>> filter, int page) {
        List<Map<String, Object>> hits = sorted(all, order, filter);
        return listResponse(slice(hits, page).stream().map(this::painting).collect(Collectors.toList()), hits.size(), PAGE_SIZE);
    }

    private Map<String, Object> listResponse(List<Object> items, int total, int pageSize) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("AllPaintingsCount", total);
        r.put("Paintings", items);
        r.put("PageSize", pageSize);
        return r;
    }

    private Object painting(Map<String, Object> x) {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> artist = artist(x);
        r.put("artistName", artist.get("name"));
        r.put("artistUrl", "/en/" + artist.get("url"));
        r.put("height", num(x.get("height")));
        r.put("id", x.get("id"));
        r.put("image", url + "images/" + x.get("id") + ".png");
        r.put("map", url + "images/" + x.get("id") + ".png");
        r.put("paintingUrl", "/en/" + artist.get("url") + "/" + x.get("url"));
        r.put("title", x.get("title"));
        r.put("width", num(x.get("width")));
        r.put("year", x.get("year"));
        return r;
    }

    private Object details(Map<String, Object> x) {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> artist = artist(x);
        r.put("artistId", artist.get("id"));
        r.put("artistName", artist.get("name"));
        r.put("artistUrl", "/en/" + artist.get("url"));
        r.put("completitionYear", x.get("year"));
        r.put("description", x.get("description"));
        r.put("diameter", null);
        r.put("dictionaries", x.get("dictionaries"));
        r.put("galleries", List.of(x.get("gallery")));
        r.put("genres", titles(x, 3));
        r.put("height", num(x.get("height")));
        r.put("id", x.get("id"));
        r.put("image", url + "images/" + x.get("id") + ".png");
        r.put("location", x.get("location"));
        r.put("media", titles(x, 12));
        r.put("sizeX", x.get("sizeX"));
        r.put("sizeY", x.get("sizeY"));
        r.put("styles", titles(x, 2));
        r.put("tags", x.get("tags"));
        r.put("title", x.get("title"));
        r.put("url", x.get("url"));
        r.put("width", num(x.get("width")));
        return r;
    }

    private List<Object> titles(Map<String, Object> painting, int group) {
        return dictionaries.stream().filter(d -> num(d.get("group")) == group && strings(painting.get("dictionaries")).contains(d.get("id")))
                .map(d -> title(d).get("en")).collect(Collectors.toList());
    }

    // --- dictionaries and search

    private Object groupItem(Map<String, Object> d) {
        return Map.of("Content", Map.of("Group", num(d.get("group")), "Status", 1, "Title", Map.of("Title", d.get("title"))),
                "_id", Map.of("_oid", d.get("id")), "IsHinted", false);
    }

    private Object popularStyle(Map<String, Object> s) {
        Map<String, Object> d = find(dictionaries, "id", (String) s.get("dictionary"));
        Map<String, Object> top = sorted(paintings, "popularity", x -> strings(x.get("dictionaries")).contains(d.get("id"))).get(0);
        return Map.of("artworkDictionaryId", d.get("id"), "artistDictionaryId", d.get("url"), "title", d.get("title"),
                "description", s.get("description"), "image", url + "images/" + top.get("id") + ".png");
    }

    private List<Object> search(String term) {
        List<Object> r = new ArrayList<>();
        long works = paintings.stream().filter(matchesPainting(term)).count();
        if (works > 0) {
            r.add(Map.of("Label", term, "Value", "artworks", "Description", works + " artworks",
                    "Url", "api/paintings/search?term=" + URLEncoder.encode(term, StandardCharsets.UTF_8)));
        }
        for (Map<String, Object> d : dictionaries) {
            if (contains((String) title(d).get("en"), term)) {
                r.add(Map.of("Label", title(d).get("en"), "Value", "artworks", "Description", "Artworks",
                        "Url", "api/paintings/filter?id=" + d.get("id")));
            }
        }
        long names = artists.stream().filter(x -> slug((String) x.get("name")).contains(slug(term))).count();
        if (names > 0) {
            r.add(Map.of("Label", term, "Value", "artists", "Description", names + " artists", "Url", "/en/" + slug(term)));
        }
        return r;
    }

    // --- artists

    private Map<String, Object> artistPage(Predicate<Map<String, Object>> filter, int page) {
        List<Map<String, Object>> hits = sorted(artists, "name", filter);
        Map<String, Object> r = new LinkedHashMap<>();
        // The key names of the app's ArtistListResponseJsonAdapter.
        r.put("AllArtistsCount", hits.size());
        r.put("Artists", slice(hits, page).stream().map(this::artistItem).collect(Collectors.toList()));
        r.put("PageSize", PAGE_SIZE);
        return r;
    }

    private Object artistItem(Map<String, Object> x) {
        long works = paintings.stream().filter(p -> x.get("url").equals(p.get("artist"))).count();
        return Map.of("artistUrl", "/en/" + x.get("url"), "id", x.get("id"), "image", url + "images/" + x.get("id") + ".png",
                "nation", x.get("nation"), "title", x.get("name"), "totalWorksTitle", works + " artworks",
                "year", x.get("birth") + " - " + x.get("death"));
    }

    private Object artistDetails(Map<String, Object> x) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("activeYearsCompletion", x.get("death"));
        r.put("activeYearsStart", x.get("birth"));
        r.put("artistName", x.get("name"));
        r.put("biography", x.get("biography"));
        r.put("birthDay", x.get("birth"));
        r.put("birthDayAsString", x.get("birth"));
        r.put("contentId", x.get("id"));
        r.put("deathDay", x.get("death"));
        r.put("deathDayAsString", x.get("death"));
        r.put("dictonaries", List.of());
        r.put("gender", x.get("gender"));
        r.put("image", url + "images/" + x.get("id") + ".png");
        r.put("lastNameFirst", x.get("lastNameFirst"));
        r.put("OriginalArtistName", x.get("original"));
        r.put("periodsOfWork", sorted(paintings, "year", p -> x.get("url").equals(p.get("artist"))).stream()
                .map(p -> (String) p.get("year")).collect(Collectors.joining("\r\n")));
        r.put("relatedArtistsIds", x.get("related"));
        r.put("series", x.get("series"));
        r.put("story", null);
        r.put("themes", x.get("themes"));
        r.put("url", "/en/" + x.get("url"));
        r.put("wikipediaUrl", url + "wiki/" + x.get("url"));
        return r;
    }

    /** The url names of every category an artist belongs to: styles, genres, media, nation, field, school... */
    private List<String> artistCategories(Map<String, Object> x) {
        List<String> r = new ArrayList<>();
        for (String key : List.of("nation", "field", "school", "institution")) {
            r.add(slug((String) x.get(key)));
        }
        r.add((Integer.parseInt((String) x.get("birth")) / 100 + 1) + "th-century");
        paintings.stream().filter(p -> x.get("url").equals(p.get("artist"))).flatMap(p -> strings(p.get("dictionaries")).stream())
                .map(id -> (String) find(dictionaries, "id", id).get("url")).distinct().forEach(r::add);
        return r;
    }

    /** An artist dictionary: "artists-by-genre" (group 3), "-Art-Movement" (group 2), or by an artist field. */
    private Object artistDictionaries(String key) {
        Map<String, String> titles = new LinkedHashMap<>();
        switch (key) {
            case "artists-by-genre":
            case "artists-by-Art-Movement":
                int group = key.endsWith("genre") ? 3 : 2;
                dictionaries.stream().filter(d -> num(d.get("group")) == group).forEach(d -> titles.put((String) d.get("url"), (String) title(d).get("en")));
                break;
            case "artists-by-century":
                artists.forEach(x -> titles.put(artistCategories(x).get(4), artistCategories(x).get(4).replace("-", " ")));
                break;
            default:
                String field = Map.of("artists-by-field", "field", "artists-by-nation", "nation",
                        "artists-by-art-institution", "institution", "artists-by-painting-school", "school").get(key);
                if (field == null) {
                    return null;
                }
                artists.forEach(x -> titles.put(slug((String) x.get(field)), (String) x.get(field)));
        }
        List<Object> entries = new ArrayList<>();
        titles.forEach((slug, title) -> entries.add(Map.of("Count", artists.stream().filter(x -> artistCategories(x).contains(slug)).count(),
                "Seo", slug, "Title", title, "Url", "/en/" + slug, "CategoryId", Map.of("_oid", slug))));
        return Map.of("Dictionaries", entries, "DictionariesWithCategories", Map.of());
    }

    // --- images

    /** A small PNG in the painting's proportions, coloured from its name. */
    private byte[] image(String name) throws IOException {
        String id = name.replaceAll("\\..*$", "");
        Map<String, Object> p = find(paintings, "id", id);
        int w = p == null ? 48 : Math.max(8, 64 * num(p.get("width")) / Math.max(num(p.get("width")), num(p.get("height"))));
        int h = p == null ? 48 : Math.max(8, 64 * num(p.get("height")) / Math.max(num(p.get("width")), num(p.get("height"))));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(id.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(~id.hashCode() & 0xFFFFFF));
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // --- helpers

    private Map<String, Object> artist(Map<String, Object> painting) {
        return find(artists, "url", (String) painting.get("artist"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> title(Map<String, Object> dictionary) {
        return (Map<String, Object>) dictionary.get("title");
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, String key, String value) {
        return all.stream().filter(x -> value.equals(x.get(key))).findFirst().orElse(null);
    }

    /** The matches, highest first by a number field, newest first by a date, else alphabetical. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> all, String order, Predicate<Map<String, Object>> filter) {
        Comparator<Map<String, Object>> c = order.equals("popularity")
                ? Comparator.comparingInt(x -> -num(x.get(order)))
                : Comparator.comparing(x -> String.valueOf(x.get(order)));
        return all.stream().filter(filter).sorted(order.equals("added") ? c.reversed() : c).collect(Collectors.toList());
    }

    private static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object list) {
        return (List<String>) list;
    }

    private static int num(Object n) {
        return ((Number) n).intValue();
    }

    private static boolean contains(String text, String term) {
        return !term.isBlank() && text.toLowerCase(Locale.ROOT).contains(term.trim().toLowerCase(Locale.ROOT))
                || term.isEmpty();
    }

    private static String slug(String text) {
        return text.trim().toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-");
    }

    private static List<String> decode(String[] parts, int from) {
        List<String> r = new ArrayList<>();
        for (int i = from; i < parts.length; i++) {
            r.add(URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
        }
        return r;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> r = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                r.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return r;
    }

    private static String first(Map<String, List<String>> q, String key, String fallback) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
