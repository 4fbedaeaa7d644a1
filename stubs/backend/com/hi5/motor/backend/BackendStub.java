/*
 * Stands in for the app's REST server (the backend behind network/APIRequests.java, reached at
 * http://localhost:<port>/api/), its image storage (/storage/<path>) and the KNET/card payment
 * gateway pages (/gateway/...), which answer UNPAID. In-memory state, seeded from seed.json.
 */
package com.hi5.motor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendStub {

    public static final int DEFAULT_PORT = 8765;
    private static final long DAY = 86_400_000L;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final int wantedPort;
    private HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject seed;
    private final String seedText;
    private final Map<String, Map<Integer, JsonObject>> catalog = new HashMap<>();

    /**
     * Accounts, sessions, posts, images, uploaded files, phone codes and reset ids live only in
     * these fields, so a new instance starts again from the seed and nothing is written to disk.
     */
    private final Map<Integer, Account> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> images = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, JsonObject> phoneCodes = new HashMap<>();
    private final Map<String, Integer> resetIds = new LinkedHashMap<>();
    private final Map<String, JsonObject> gatewayCharges = new HashMap<>();
    private final JsonArray charges = new JsonArray();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final JsonArray reports = new JsonArray();
    /**
     * One counter numbers every image, phone code, notification, gateway charge and invoice and
     * each new user and post; seeded users, cars and catalogue entries keep the ids given in
     * seed.json.
     */
    private int nextId = 1000;
    private boolean gatewayPays;

    private interface Route {
        JsonElement run(Req r) throws IOException;
    }

    private static final class Account {
        int id;
        JsonObject u;
        String password;
        String socialId;
        boolean guest;
        JsonObject settings;
    }

    private static final class Post {
        int id;
        int userId;
        JsonObject d;
        List<Integer> imgs = new ArrayList<>();
        boolean paid, hidden, sold, deleted;
        long created, expires;
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendStub(int port) {
        wantedPort = port;
        // seed.json must sit beside this class on the classpath; if it is missing,
        // getResourceAsStream gives null and the reader throws NullPointerException rather than
        // the IllegalStateException below.
        try (InputStream in = BackendStub.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seedText = seed.toString();
        loadSeed();
        registerRoutes();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Backend stub listening on " + stub.getBaseUrl());
    }

    public BackendStub start() throws IOException {
        // Listens on loopback only; a port of 0 lets the system choose, which is why getPort and
        // every URL built by host read the bound address, and why those calls need start first.
        server = HttpServer.create(new InetSocketAddress("localhost", wantedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The API base URL for RetrofitClient, e.g. http://localhost:8765/api/ */
    public String getBaseUrl() {
        return host() + "api/";
    }

    /** The image base URL (ConstantValues.URL, LoadPhotoGlideModule.baseURL). */
    public String getImageBaseUrl() {
        return host() + "storage/";
    }

    // ---- hooks for test code only ----

    /** Makes the payment gateway stand-in report charges as paid. Only tests may call this. */
    public synchronized void setGatewayPaysForTests(boolean pays) {
        gatewayPays = pays;
    }

    /** The last code registerMobileNumber/editMobileNumber issued for this number (no SMS is sent). */
    public synchronized String otpFor(String mobileNo) {
        String otp = null;
        for (JsonObject c : phoneCodes.values()) {
            if (c.get("mobile_no").getAsString().equals(mobileNo)) otp = c.get("otp").getAsString();
        }
        return otp;
    }

    /** The reset id forgotPassword recorded for this email (the id in the …/resetPassword/{id} link). */
    public synchronized String resetIdFor(String email) {
        String id = null;
        for (Map.Entry<String, Integer> e : resetIds.entrySet()) {
            // resetIds keeps insertion order, so the loop ends on the newest id still open for
            // that email; resetPassword removes each id it consumes.
            if (users.get(e.getValue()).u.get("email").getAsString().equalsIgnoreCase(email)) id = e.getKey();
        }
        return id;
    }

    /** The user with this email as the app sees it, or null. */
    public synchronized JsonObject user(String email) {
        Account a = byEmail(email);
        return a == null ? null : userJson(a);
    }

    /** Every post of the user with this email, as Car JSON with its is_post_* flags. */
    public synchronized JsonArray posts(String email) {
        Account a = byEmail(email);
        JsonArray out = new JsonArray();
        posts.values().stream().filter(p -> a != null && p.userId == a.id).forEach(p -> out.add(car(p)));
        return out;
    }

    /** Every charge attempt (postCharge, postChargeDealer) with its outcome. */
    public synchronized JsonArray charges() {
        return charges.deepCopy();
    }

    /** Every problem report received (message, image paths). */
    public synchronized JsonArray reports() {
        return reports.deepCopy();
    }

    // ---- seed ----

    private void loadSeed() {
        for (String kind : new String[]{"body_types", "transmissions", "colors", "mileages", "tab_filters", "makes"}) {
            index(kind, seed.getAsJsonArray(kind));
        }
        for (JsonElement make : seed.getAsJsonArray("makes")) {
            for (JsonElement model : make.getAsJsonObject().getAsJsonArray("models")) {
                // Models and sub-models get their own indexes with a make_id or model_id link
                // added, which applyPost, childrenOf and getCarsByMakeModels follow back to the
                // parent.
                model.getAsJsonObject().addProperty("make_id", make.getAsJsonObject().get("id").getAsInt());
                index("models", new JsonArray()).put(id(model), model.getAsJsonObject());
                for (JsonElement sub : model.getAsJsonObject().getAsJsonArray("sub_models")) {
                    sub.getAsJsonObject().addProperty("model_id", id(model));
                    index("sub_models", new JsonArray()).put(id(sub), sub.getAsJsonObject());
                }
            }
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            Account a = new Account();
            a.id = id(u);
            // The password is taken out before the other seed fields are copied over newUser's
            // defaults, so it never shows in userJson output.
            a.password = u.remove("password").getAsString();
            a.u = newUser(a.id);
            u.entrySet().forEach(m -> a.u.add(m.getKey(), m.getValue()));
            if (u.has("locations")) {
                u.getAsJsonArray("locations").forEach(l -> l.getAsJsonObject().addProperty("dealer_id", a.id));
            }
            users.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            Post p = new Post();
            p.id = id(c);
            p.userId = c.remove("user_id").getAsInt();
            for (JsonElement path : c.remove("images").getAsJsonArray()) {
                p.imgs.add(image(p.userId, path.getAsString(), "image/png", now).get("id").getAsInt());
            }
            // Example: days_ago 2 and post_days 30 give a car created 49 hours before start-up
            // that expires 30 days after its creation; seeded cars are marked paid, so they are
            // live at once.
            p.created = now - c.remove("days_ago").getAsLong() * DAY - 3_600_000L;
            p.expires = p.created + postDays() * DAY;
            p.paid = true;
            Account owner = users.get(p.userId);
            // Contact fields come from the owner's profile: the country codes lose their plus sign
            // while whatsapp keeps it, so country_code "+965" with mobile_no "1234" gives "965"
            // and "+9651234".
            c.addProperty("calling_number_country_code", owner.u.get("country_code").getAsString().replace("+", ""));
            c.addProperty("calling_number", owner.u.get("mobile_no").getAsString());
            c.addProperty("sms_number_country_code", owner.u.get("country_code").getAsString().replace("+", ""));
            c.addProperty("sms_number", owner.u.get("mobile_no").getAsString());
            c.addProperty("whatsapp", owner.u.get("country_code").getAsString() + owner.u.get("mobile_no").getAsString());
            p.d = c;
            posts.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("id", nextId++);
            n.addProperty("is_unread", 1);
            n.addProperty("at", now - n.remove("days_ago").getAsLong() * DAY);
            notifications.add(n);
        }
    }

    private Map<Integer, JsonObject> index(String kind, JsonArray items) {
        Map<Integer, JsonObject> m = catalog.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        items.forEach(i -> m.put(id(i), i.getAsJsonObject()));
        return m;
    }

    private JsonObject newUser(int id) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        for (String k : new String[]{"name", "email", "country_code", "mobile_no", "profile_pic", "gender", "date_of_birth",
                "lat", "long", "whatsapp_number", "website", "company_name", "calling_number"}) {
            u.addProperty(k, "");
        }
        u.addProperty("locale", "en");
        u.addProperty("panel_mode", 0);
        u.addProperty("user_type", "user");
        u.addProperty("status", 1);
        u.addProperty("rating", 0.0);
        u.addProperty("is_verified_dealer", 0);
        u.addProperty("credit", "0");
        u.add("locations", new JsonArray());
        return u;
    }

    // ---- routes ----

    private void on(String method, String endpoint, Route route) {
        routes.put(method + " " + endpoint, route);
    }

    private void registerRoutes() {
        // account
        on("POST", "signIn", r -> {
            Account a = byEmail(r.p("email"));
            if (a == null || !a.password.equals(r.p("password"))) throw new ApiError(401, "These credentials do not match our records.");
            return session(a);
        });
        on("GET", "loginSkip", r -> {
            Account a = createAccount();
            // Each call makes a new guest account; byEmail and byMobile skip guests, so a guest
            // can never be found by email or number.
            a.guest = true;
            a.u.addProperty("name", "Guest");
            return session(a);
        });
        on("POST", "socialsignup", r -> {
            String social = r.p("login_type") + ":" + r.p("social_id");
            if (r.p("social_id").isEmpty()) throw new ApiError(422, "The social id field is required.");
            // The social key is login_type and social_id joined by a colon; an unknown key falls
            // back to an account with the same email, linking it, and only then creates one.
            Account a = users.values().stream().filter(x -> social.equals(x.socialId)).findFirst().orElse(null);
            if (a == null) {
                a = byEmail(r.p("email"));
                if (a == null) {
                    a = createAccount();
                    // This random password is never returned, so signIn works for such an account
                    // only after resetPassword, since yourIdentity leaves the passwords of social
                    // accounts alone.
                    a.password = Long.toHexString(random.nextLong());
                    a.u.addProperty("email", r.p("email"));
                    a.u.addProperty("name", r.p("name"));
                }
                a.socialId = social;
            }
            JsonObject o = session(a);
            o.addProperty("is_new_user", a.u.get("mobile_no").getAsString().isEmpty());
            return o;
        });
        on("POST", "registerMobileNumber", r -> phoneCode(r, null));
        on("POST", "editMobileNumber", r -> phoneCode(r, r.auth()));
        on("POST", "verifyCode", r -> {
            JsonObject c = phoneCodes.get(r.i("id"));
            String code = r.p("verification_code");
            if (c == null || !c.get("otp").getAsString().equals(code)) throw new ApiError(422, "The verification code is invalid.");
            c.addProperty("verified", true);
            Account owner = byMobile(c.get("mobile_no").getAsString()), me = r.me();
            // A number change: issued by editMobileNumber, or a free number verified by a signed-in user.
            Account editing = c.has("user_id") ? users.get(c.get("user_id").getAsInt()) : owner == null && me != null && !me.guest ? me : null;
            if (editing != null && owner != null && owner != editing) throw new ApiError(422, "The mobile no has already been taken.");
            if (editing != null) {
                editing.u.addProperty("country_code", c.get("country_code").getAsString());
                editing.u.addProperty("mobile_no", c.get("mobile_no").getAsString());
            }
            Account a = editing != null ? editing : owner;
            // A code for a number no account owns, verified without a non-guest session, answers
            // with no token: just the code's id and the code, which yourIdentity then checks.
            JsonObject o = a == null ? new JsonObject() : session(a);
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("verification_code", code);
            return o;
        });
        on("POST", "yourIdentity", r -> {
            JsonObject code = null;
            if (!r.p("id").isEmpty()) {
                code = phoneCodes.get(r.i("id"));
                if (code == null || !code.has("verified") || !code.get("otp").getAsString().equals(r.p("verification_code"))) {
                    throw new ApiError(422, "The verification code is invalid.");
                }
            }
            Account a = r.me();
            if (a != null && a.guest) a = null;
            // Account choice, in order: the signed-in non-guest user, replaced by the owner of a
            // verified number, then for Google or Facebook callers the account with that social
            // key; none left means a new account below.
            if (code != null && byMobile(code.get("mobile_no").getAsString()) != null) a = byMobile(code.get("mobile_no").getAsString());
            String social = r.p("login_type") + ":" + r.p("social_id");
            if (a == null && (social.startsWith("Google:") || social.startsWith("Facebook:"))) {
                a = users.values().stream().filter(x -> social.equals(x.socialId)).findFirst().orElse(null);
            }
            String mobile = code != null ? code.get("mobile_no").getAsString() : r.p("mobile_no").replace(" ", "");
            Account byMail = byEmail(r.p("email")), byPhone = mobile.isEmpty() ? null : byMobile(mobile);
            if (byMail != null && byMail != a) throw new ApiError(422, "The email has already been taken.");
            if (byPhone != null && byPhone != a) throw new ApiError(422, "The mobile no has already been taken.");
            if (a == null && r.p("email").isEmpty() && code == null) throw new ApiError(422, "The email field is required.");
            if (a == null) {
                a = createAccount();
                a.password = r.p("password").isEmpty() ? Long.toHexString(random.nextLong()) : r.p("password");
            } else if (!r.p("password").isEmpty() && a.socialId == null) {
                a.password = r.p("password");
            }
            if (social.startsWith("Google:") || social.startsWith("Facebook:")) a.socialId = social;
            set(a.u, r, "name", "email", "date_of_birth", "gender");
            if (!mobile.isEmpty()) {
                a.u.addProperty("mobile_no", mobile);
                a.u.addProperty("country_code", code != null ? code.get("country_code").getAsString() : plus(r.p("country_code")));
            }
            JsonObject o = session(a);
            o.addProperty("id", a.id);
            o.addProperty("verification_code", r.p("verification_code"));
            return o;
        });
        on("POST", "forgotPassword", r -> {
            Account a = byEmail(r.p("email"));
            if (a == null) throw new ApiError(422, "We can't find a user with that email address.");
            String id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            resetIds.put(id, a.id);
            // Nothing is emailed: the link is only printed, and tests get the id through
            // resetIdFor.
            System.out.println("Backend stub: password reset link for " + r.p("email") + ": " + host() + "resetPassword/" + id);
            return message("We have emailed your password reset link to " + r.p("email") + ".");
        });
        on("POST", "resetPassword", r -> {
            Integer userId = resetIds.get(r.p("id"));
            if (userId == null) throw new ApiError(422, "This password reset link is invalid or has expired.");
            if (r.p("password").length() < 3) throw new ApiError(422, "The password must be at least 3 characters.");
            if (!r.p("password").equals(r.p("password_confirmation"))) throw new ApiError(422, "The password confirmation does not match.");
            users.get(userId).password = r.p("password");
            resetIds.remove(r.p("id"));
            return message("Your password has been reset.");
        });
        on("GET", "myProfile", r -> userJson(r.sessionOr400()));
        on("GET", "getDealerDetail", r -> profileOf(r, "dealer"));
        on("GET", "getAutoTradersDetail", r -> profileOf(r, "autotrader"));
        on("POST", "editProfile", r -> editProfile(r, "user"));
        on("POST", "editProfileDealer", r -> editProfile(r, "dealer"));
        on("POST", "editProfileAutoTrader", r -> editProfile(r, "autotrader"));
        on("POST", "updateEmail", r -> {
            Account a = r.auth();
            Account other = byEmail(r.p("email"));
            if (!r.p("email").contains("@")) throw new ApiError(422, "The email must be a valid email address.");
            if (other != null && other != a) throw new ApiError(422, "The email has already been taken.");
            a.u.addProperty("email", r.p("email"));
            return message("Your email has been updated.");
        });
        on("GET", "updateLocale", r -> {
            Account a = r.me();
            // Stores whatever lang() resolves, so it follows the Accept-Language header; without a
            // session the value is only echoed back.
            if (a != null) a.u.addProperty("locale", r.lang());
            JsonObject o = message("Locale updated.");
            o.addProperty("locale", r.lang());
            return o;
        });

        // catalogue
        on("GET", "languageString", r -> {
            JsonArray out = new JsonArray();
            seed.getAsJsonObject("strings").getAsJsonObject(r.lang()).entrySet().forEach(e -> {
                JsonObject s = new JsonObject();
                s.addProperty("key", e.getKey());
                s.add("value", e.getValue());
                out.add(s);
            });
            return out;
        });
        on("GET", "appControls", r -> {
            JsonArray out = new JsonArray();
            seed.getAsJsonObject("app_controls").entrySet().forEach(e -> {
                JsonObject s = new JsonObject();
                s.addProperty("meta_key", e.getKey());
                s.add("meta_value", e.getValue());
                out.add(s);
            });
            return out;
        });
        on("GET", "pages", r -> {
            JsonArray out = new JsonArray();
            seed.getAsJsonArray("pages").forEach(p -> out.add(page(p.getAsJsonObject(), r.lang(), false)));
            return out;
        });
        on("GET", "pageDetails", r -> {
            for (JsonElement p : seed.getAsJsonArray("pages")) {
                if (p.getAsJsonObject().get("slug").getAsString().equals(r.p("slug"))) return page(p.getAsJsonObject(), r.lang(), true);
            }
            throw new ApiError(404, "Page not found.");
        });
        on("GET", "appSocialLinks", r -> localized(seed.getAsJsonArray("social_links"), r.lang()));
        on("GET", "getAppContactNumber", r -> seed.getAsJsonArray("contact_numbers"));
        on("GET", "getServicesDetails", r -> localized(seed.getAsJsonArray("services"), r.lang()));
        on("GET", "getCarTypes", r -> seed.getAsJsonArray("body_types"));
        on("GET", "getTransportTransmission", r -> seed.getAsJsonArray("transmissions"));
        on("GET", "getTransportInteriorColor", r -> seed.getAsJsonArray("colors"));
        on("GET", "getTransportExteriorColor", r -> seed.getAsJsonArray("colors"));
        on("GET", "getTransportMileage", r -> seed.getAsJsonArray("mileages"));
        on("GET", "getTransportModelYear", r -> {
            JsonArray years = new JsonArray();
            int min = Integer.parseInt(control("car_year_min").substring(0, 4));
            for (int y = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) + 1; y >= min; y--) years.add(y);
            JsonObject o = new JsonObject();
            o.add("years", years);
            return o;
        });
        on("GET", "filterSearchByMake", r -> {
            Map<String, JsonArray> heads = new TreeMap<>();
            catalog.get("makes").values().stream().sorted(Comparator.comparing(m -> m.get("name").getAsString()))
                    .forEach(m -> heads.computeIfAbsent(m.get("name").getAsString().substring(0, 1).toUpperCase(Locale.ROOT), k -> new JsonArray()).add(named(m)));
            JsonArray out = new JsonArray();
            heads.forEach((head, list) -> {
                JsonObject h = new JsonObject();
                h.addProperty("head", head);
                h.add("data_result", list);
                out.add(h);
            });
            return out;
        });
        on("POST", "filterSearchByModel", r -> childrenOf(r, "makes", "models", "make_id"));
        on("POST", "filterSearchBySubModel", r -> childrenOf(r, "models", "sub_models", "model_id"));
        on("GET", "getCarMake", r -> {
            List<JsonElement> makes = catalog.get("makes").values().stream().map(this::makeJson).collect(Collectors.toList());
            return paged(r, "makes", makes, r.opt("record_per_page"));
        });
        on("GET", "getCarsByTypeMakes", r -> {
            JsonArray out = new JsonArray();
            catalog.get("makes").values().stream()
                    .filter(m -> live().anyMatch(p -> num(p.d, "type") == r.i("") && num(p.d, "make") == id(m)))
                    .forEach(m -> out.add(makeJson(m)));
            return out;
        });
        on("GET", "getCarsByMakeModels", r -> {
            JsonArray out = new JsonArray();
            catalog.get("models").values().stream().filter(m -> m.get("make_id").getAsInt() == r.i("")).forEach(m -> out.add(named(m)));
            return out;
        });
        on("GET", "oneTabFilter", r -> {
            List<JsonElement> tabs = new ArrayList<>();
            catalog.get("tab_filters").values().forEach(t -> {
                JsonObject o = t.deepCopy();
                o.remove("filter");
                tabs.add(o);
            });
            return paged(r, "filters", tabs, 0);
        });

        // people
        on("GET", "getAllDealers", r -> paged(r, "dealers", people("dealer"), r.opt("record_per_page")));
        on("GET", "getAllAutoTraders", r -> paged(r, "auto_traders", people("autotrader"), r.opt("record_per_page")));

        // car lists
        on("GET", "getCarsRandom", r -> {
            List<Post> all = live().collect(Collectors.toList());
            if (all.isEmpty()) throw new ApiError(404, "No cars yet.");
            return car(all.get(random.nextInt(all.size())));
        });
        on("GET", "getCarByOneTabSearch", r -> {
            JsonObject tab = catalog.get("tab_filters").get(r.i(""));
            if (tab == null) throw new ApiError(404, "Filter not found.");
            return cars(r, filter(tab.getAsJsonObject("filter")), null);
        });
        on("GET", "getVerifiedDealerPosts", r -> cars(r, p -> p.userId == r.i(""), null));
        on("GET", "getVerifiedAutoTradersPosts", r -> cars(r, p -> p.userId == r.i(""), null));
        on("GET", "getCarsByMake", r -> cars(r, p -> num(p.d, "make") == r.i("")
                && (r.p("model").isEmpty() || num(p.d, "model") == r.i("model")), r.p("sort_by_value")));
        on("GET", "getCarsByType", r -> cars(r, p -> num(p.d, "type") == r.i("")
                && (r.p("make").isEmpty() || num(p.d, "make") == r.i("make")), r.p("sort_by_value")));
        on("GET", "getCarsByDiscovery", r -> cars(r, p -> r.p("sort_by_body_type").isEmpty()
                || num(p.d, "type") == r.i("sort_by_body_type"), r.p("sort_by_value")));
        on("POST", "getCarsByFilter", r -> cars(r, filter(r.json), r.p("sort_by_value")));
        on("POST", "getCarsByQuickSearch", r -> {
            JsonObject f = r.json.deepCopy();
            if (!r.p("year").isEmpty()) {
                JsonObject range = new JsonObject();
                range.addProperty("min", r.p("year"));
                range.addProperty("max", r.p("year"));
                f.add("year_range", range);
            }
            return cars(r, filter(f), r.p("sort_by_value"));
        });
        on("GET", "getCarDetail", r -> {
            Post p = posts.get(r.i(""));
            Account me = r.me();
            // A post that is not live is found only by its owner; everyone else gets the same 404
            // as for a missing id.
            if (p == null || (!isLive(p) && (me == null || me.id != p.userId))) throw new ApiError(404, "Post not found.");
            return car(p);
        });

        // posting
        on("POST", "uploadImages", r -> {
            Account a = r.auth();
            JsonArray out = new JsonArray();
            for (Part part : r.parts) {
                if (part.filename == null) continue;
                // The prefix is the id image() is about to take, since it reads nextId before
                // image increments it: a file car.jpg stored as 1042-car.jpg becomes image 1042.
                String path = "assets/uploads/" + nextId + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(path, part.data);
                out.add(image(a.id, path, part.type, System.currentTimeMillis()));
            }
            if (out.size() == 0) throw new ApiError(422, "The images field is required.");
            return out;
        });
        on("POST", "createRegularPost", r -> {
            Account a = r.auth();
            if (a.guest) throw new ApiError(403, "Please log in to post a car.");
            Post p = new Post();
            p.id = nextId++;
            p.userId = a.id;
            p.d = new JsonObject();
            p.created = System.currentTimeMillis();
            p.expires = p.created + postDays() * DAY;
            applyPost(p, r.json, true);
            posts.put(p.id, p);
            // New posts start unpaid, so isLive keeps them out of every live() list until
            // postCharge or postChargeDealer marks them paid.
            notifyOwner(p, "Pending", "Your post was created and waits for payment");
            return car(p);
        });
        on("PUT", "editRegularPost", r -> {
            Post p = ownPost(r, r.i("id"));
            applyPost(p, r.json, false);
            notifyOwner(p, "Updated", "Your post was updated");
            return car(p);
        });
        on("GET", "getImageIdFromUrl", r -> imageByPath(r.p("image_path")));
        on("DELETE", "deleteCarSliderImage", r -> {
            JsonObject img = imageByPath(r.p("image_path"));
            Post p = posts.values().stream().filter(x -> x.imgs.contains(id(img))).findFirst().orElse(null);
            if (p != null) {
                // The cast makes this List.remove(Object), removing the image id; with a plain int
                // it would remove by index.
                ownPost(r, p.id).imgs.remove((Integer) id(img));
            } else if (img.get("img_user_id").getAsInt() != r.auth().id) {
                throw new ApiError(403, "This image is not yours.");
            }
            return message("Image deleted.");
        });
        on("GET", "hideCarPost", r -> {
            Post p = ownPost(r, r.i(""));
            String hide = r.p("is_post_hide").isEmpty() ? r.p("hide") : r.p("is_post_hide");
            p.hidden = hide.isEmpty() ? !p.hidden : hide.equals("1") || hide.equalsIgnoreCase("true");
            notifyOwner(p, p.hidden ? "Hidden" : "Visible", p.hidden ? "Your post is hidden" : "Your post is visible again");
            return message(p.hidden ? "Post hidden." : "Post visible.");
        });
        on("GET", "soldCarPost", r -> {
            Post p = ownPost(r, r.i(""));
            p.sold = true;
            notifyOwner(p, "Sold", "Your post was marked as sold");
            return message("Post marked as sold.");
        });
        on("DELETE", "deleteCarPost", r -> {
            Post p = ownPost(r, r.i(""));
            p.deleted = true;
            notifyOwner(p, "Deleted", "Your post was deleted");
            return message("Post deleted.");
        });
        on("GET", "getMyPostsActive", r -> {
            JsonObject o = new JsonObject();
            mine(o, r.auth(), "active_posts", p -> !p.sold && !p.deleted && !expired(p) && !p.hidden);
            mine(o, r.auth(), "hidden_post", p -> !p.sold && !p.deleted && !expired(p) && p.hidden);
            return o;
        });
        on("GET", "getMyPostsFinished", r -> {
            JsonObject o = new JsonObject();
            mine(o, r.auth(), "sold_posts", p -> p.sold && !p.deleted);
            mine(o, r.auth(), "expire_post", p -> expired(p) && !p.sold && !p.deleted);
            mine(o, r.auth(), "deleted_post", p -> p.deleted);
            return o;
        });

        // payment
        on("GET", "getPostPayment", r -> {
            Post p = ownPost(r, r.i(""));
            JsonObject o = priced(p);
            // Each call opens two new INITIATED charges, one per source; older ones stay in
            // gatewayCharges and can still be used by postCharge.
            o.add("payment_gateway_knet", gatewayCharge(p, "KNET"));
            o.add("payment_gateway_cc", gatewayCharge(p, "VISA"));
            o.addProperty("payment_gateway_success_url", host() + "gateway/return");
            o.addProperty("payment_gateway_error_url", host() + "gateway/error");
            return o;
        });
        on("POST", "getPaymentGateway", r -> {
            JsonObject c = gatewayCharges.get(r.p("tab_id"));
            if (c == null) throw new ApiError(404, "Charge not found.");
            settle(c);
            return c;
        });
        on("POST", "postCharge", r -> {
            Post p = unpaid(ownPost(r, r.i("")));
            JsonObject c = gatewayCharges.get(r.p("id"));
            // A charge counts only for its own post and only once: used is set after settle, so a
            // second postCharge with the same id is refused.
            if (c == null || c.get("post_id").getAsInt() != p.id || c.has("used")) throw new ApiError(422, "The payment reference is invalid.");
            settle(c);
            c.addProperty("used", true);
            boolean paid = "CAPTURED".equals(c.get("status").getAsString());
            return charge(p, paid, c.get("source").getAsString(), c.get("id").getAsString(), c.get("status").getAsString());
        });
        on("POST", "postChargeDealer", r -> {
            Post p = unpaid(ownPost(r, r.i("")));
            Account a = users.get(p.userId);
            if (!"dealer".equals(a.u.get("user_type").getAsString())) throw new ApiError(403, "Only dealers can pay from their account.");
            double credit = Double.parseDouble(a.u.get("credit").getAsString()), total = total();
            if (credit < total) throw new ApiError(422, "Your credit is not enough to pay for this post.");
            // Credit is kept as text and rewritten through fmt: credit "50" and a total of 45.5
            // leave "4.500".
            a.u.addProperty("credit", fmt(credit - total));
            return charge(p, true, "ACCOUNT", "acc_" + nextId, "CAPTURED");
        });

        // notifications, settings, support
        on("GET", "getNotifications", r -> {
            Account a = r.auth();
            JsonArray out = new JsonArray();
            for (int i = notifications.size() - 1; i >= 0; i--) {
                JsonObject n = notifications.get(i);
                if (n.get("user_id").getAsInt() != a.id) continue;
                JsonObject o = n.deepCopy();
                o.remove("at");
                o.remove("car");
                o.addProperty("time", ago(n.get("at").getAsLong()));
                if (n.has("car")) o.add("car", car(posts.get(n.get("car").getAsInt())));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("notifications", out);
            o.add("user", userJson(a));
            return o;
        });
        on("GET", "SeenUnseenNotification", r -> {
            Account a = r.auth();
            JsonObject n = notifications.stream().filter(x -> id(x) == r.i("") && x.get("user_id").getAsInt() == a.id).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Notification not found."));
            n.addProperty("is_unread", 0);
            return message("Notification read.");
        });
        on("GET", "getNotificationSetting", r -> settings(r.auth(), r));
        on("POST", "createNotificationSetting", r -> {
            Account a = r.auth();
            JsonObject s = settings(a, r);
            for (String k : new String[]{"all_notifications", "posts_notifications", "promotional_notifications", "other_notifications"}) {
                if (!r.p(k).isEmpty()) s.addProperty(k, r.i(k));
            }
            return s;
        });
        on("POST", "createReportProblem", r -> {
            Account a = r.auth();
            if (r.p("message").trim().isEmpty()) throw new ApiError(422, "The message field is required.");
            JsonObject rep = new JsonObject();
            rep.addProperty("user_id", a.id);
            rep.addProperty("message", r.p("message"));
            JsonArray paths = new JsonArray();
            for (Part part : r.parts) {
                if (part.filename == null) continue;
                String path = "assets/reports/" + nextId++ + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(path, part.data);
                paths.add(path);
            }
            rep.add("images", paths);
            reports.add(rep);
            return message("Thank you, your report was sent.");
        });
    }

    // ---- account helpers ----

    private Account createAccount() {
        Account a = new Account();
        a.id = nextId++;
        a.u = newUser(a.id);
        users.put(a.id, a);
        return a;
    }

    private Account byEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        return users.values().stream().filter(a -> !a.guest && a.u.get("email").getAsString().equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private Account byMobile(String mobile) {
        return users.values().stream().filter(a -> !a.guest && a.u.get("mobile_no").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    private JsonObject session(Account a) {
        // Tokens never expire: each call here adds one and all stay valid until the server stops,
        // so several sessions of one account work side by side.
        String token = a.id + "|" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, a.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", userJson(a));
        return o;
    }

    private JsonObject phoneCode(Req r, Account editing) {
        String mobile = r.p("mobile_no").replace(" ", "");
        if (!mobile.matches("\\d{6,15}")) throw new ApiError(422, "The mobile no format is invalid.");
        Account owner = byMobile(mobile);
        if (editing != null && owner != null && owner != editing) throw new ApiError(422, "The mobile no has already been taken.");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        // The four-digit code is zero-padded, e.g. 42 becomes "0042"; it is only printed, never
        // sent.
        c.addProperty("otp", String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
        c.addProperty("country_code", plus(r.p("country_code")));
        c.addProperty("mobile_no", mobile);
        if (editing != null) c.addProperty("user_id", editing.id);
        phoneCodes.put(id(c), c);
        System.out.println("Backend stub: code " + c.get("otp").getAsString() + " for " + c.get("country_code").getAsString() + mobile);
        JsonObject o = c.deepCopy();
        o.remove("user_id");
        Account shown = editing != null ? editing : owner;
        if (shown != null) o.add("user", userJson(shown));
        return o;
    }

    private JsonObject profileOf(Req r, String type) {
        r.sessionOr400();
        Account a = users.get(r.i(""));
        if (a == null || !type.equals(a.u.get("user_type").getAsString())) throw new ApiError(404, "Profile not found.");
        return userJson(a);
    }

    private JsonObject editProfile(Req r, String type) {
        Account a = r.auth();
        if (!type.equals(a.u.get("user_type").getAsString()) || a.guest) throw new ApiError(403, "This profile can't be edited here.");
        Account other = byEmail(r.p("email"));
        if (other != null && other != a) throw new ApiError(422, "The email has already been taken.");
        if (r.has("name") && r.p("name").trim().isEmpty()) throw new ApiError(422, "The name field is required.");
        set(a.u, r, "name", "email", "date_of_birth", "gender", "company_name", "website", "whatsapp_number", "calling_number");
        JsonObject o = message("Profile updated successfully.");
        o.add("user", userJson(a));
        return o;
    }

    private JsonObject userJson(Account a) {
        JsonObject u = a.u.deepCopy();
        u.addProperty("total_posts", live().filter(p -> p.userId == a.id).count());
        u.addProperty("notification_count", String.valueOf(notifications.stream()
                .filter(n -> n.get("user_id").getAsInt() == a.id && n.get("is_unread").getAsInt() == 1).count()));
        if (!u.get("website").getAsString().isEmpty()) u.addProperty("website", full(u.get("website").getAsString()));
        return u;
    }

    /** Someone else's profile: their unread count stays private; lists show the field as their car count. */
    private JsonObject publicUser(Account a) {
        JsonObject u = userJson(a);
        u.addProperty("notification_count", u.get("total_posts").getAsString());
        return u;
    }

    private List<JsonElement> people(String type) {
        return users.values().stream().filter(a -> type.equals(a.u.get("user_type").getAsString()))
                .sorted(Comparator.comparing(a -> -a.u.get("is_verified_dealer").getAsInt())).map(this::publicUser).collect(Collectors.toList());
    }

    private JsonObject settings(Account a, Req r) {
        if (a.settings == null) {
            a.settings = new JsonObject();
            a.settings.addProperty("id", a.id);
            a.settings.addProperty("user_id", a.id);
            a.settings.addProperty("user_type", a.u.get("user_type").getAsString());
            for (String k : new String[]{"all_notifications", "posts_notifications", "promotional_notifications", "other_notifications"}) {
                a.settings.addProperty(k, 1);
            }
        }
        a.settings.addProperty("app_type", r.p("app_type").isEmpty() ? "1" : r.p("app_type"));
        return a.settings;
    }

    // ---- posts ----

    private Post ownPost(Req r, int id) {
        Account a = r.auth();
        Post p = posts.get(id);
        if (p == null || p.deleted) throw new ApiError(404, "Post not found.");
        if (p.userId != a.id) throw new ApiError(403, "This post is not yours.");
        return p;
    }

    private void applyPost(Post p, JsonObject b, boolean create) {
        for (String[] k : new String[][]{{"make", "makes"}, {"model", "models"}, {"sub_model", "sub_models"}, {"type", "body_types"},
                {"transmission", "transmissions"}, {"exterior_color", "colors"}, {"interior_color", "colors"}}) {
            int v = b.has(k[0]) && !b.get(k[0]).isJsonNull() ? b.get(k[0]).getAsInt() : 0;
            if (v != 0 && !catalog.get(k[1]).containsKey(v)) throw new ApiError(422, "The selected " + k[0].replace('_', ' ') + " is invalid.");
            // Catalogue fields not given or 0 keep their old value on edit; on create they are
            // stored as 0, and a non-zero id must exist in its index.
            if (v != 0 || create) p.d.addProperty(k[0], v);
        }
        if (create && (num(p.d, "make") == 0 || num(p.d, "model") == 0)) throw new ApiError(422, "The make and model fields are required.");
        if (num(p.d, "model") != 0 && catalog.get("models").get(num(p.d, "model")).get("make_id").getAsInt() != num(p.d, "make")) {
            throw new ApiError(422, "The selected model does not belong to the make.");
        }
        for (String k : new String[]{"year", "price", "mileage", "description", "calling_number", "sms_number", "whatsapp",
                "calling_number_country_code", "sms_number_country_code", "hide_price", "calling_number_is_hide", "sms_number_is_hide", "whatsapp_is_hide"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) p.d.add(k, b.get(k));
        }
        for (String k : new String[]{"calling_number_country_code", "sms_number_country_code"}) {
            if (p.d.has(k)) p.d.addProperty(k, p.d.get(k).getAsString().replace("+", ""));
        }
        if (p.d.get("year") == null || !p.d.get("year").getAsString().matches("\\d{4}")) throw new ApiError(422, "The year must be 4 digits.");
        // Example: with hide_price 1 an empty price passes, with hide_price 0 it must be digits,
        // so "12.5" fails either way.
        String price = num(p.d, "hide_price") == 1 ? "\\d*" : "\\d+"; // a hidden price may be empty
        if (p.d.get("price") == null || !p.d.get("price").getAsString().matches(price)) throw new ApiError(422, "The price must be a number.");
        if (b.has("car_images") && b.get("car_images").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("car_images")) {
                JsonObject img = images.get(e.getAsInt());
                if (img == null || img.get("img_user_id").getAsInt() != p.userId) throw new ApiError(422, "The selected image is invalid.");
                if (!p.imgs.contains(id(img))) p.imgs.add(id(img));
            }
        }
        Integer cover = b.has("cover_image_id") ? b.get("cover_image_id").getAsInt() : 0;
        // Boxing the id makes remove look up the value, not an index; a cover id that is not among
        // the images changes nothing.
        if (p.imgs.remove(cover)) p.imgs.add(0, cover);
    }

    private JsonObject car(Post p) {
        JsonObject d = p.d, c = new JsonObject(), owner = publicUser(users.get(p.userId));
        c.addProperty("id", p.id);
        c.addProperty("car_year", str(d, "year"));
        c.addProperty("mileage", str(d, "mileage"));
        c.addProperty("car_price", str(d, "price"));
        c.addProperty("hide_price", num(d, "hide_price"));
        c.addProperty("make", name("makes", d, "make"));
        c.addProperty("make_logo", catalog.get("makes").get(num(d, "make")).get("image").getAsString());
        c.addProperty("type", name("body_types", d, "type"));
        c.addProperty("model", name("models", d, "model"));
        c.addProperty("sub_model", name("sub_models", d, "sub_model"));
        JsonArray slider = new JsonArray();
        p.imgs.forEach(i -> slider.add(images.get(i).get("img_path")));
        c.add("slider_images", slider);
        c.addProperty("exterior_color", name("colors", d, "exterior_color"));
        c.addProperty("interior_color", name("colors", d, "interior_color"));
        c.addProperty("car_transmission", name("transmissions", d, "transmission"));
        c.addProperty("car_description", str(d, "description"));
        for (String k : new String[]{"calling_number_is_hide", "sms_number_is_hide", "whatsapp_is_hide"}) c.addProperty(k, num(d, k));
        for (String k : new String[]{"calling_number", "sms_number"}) {
            c.addProperty(k, str(d, k));
            c.addProperty(k + "_country_code", str(d, k + "_country_code"));
            c.addProperty("full_" + k, str(d, k).isEmpty() ? "" : "+" + str(d, k + "_country_code") + str(d, k));
        }
        c.addProperty("whatsapp_number", str(d, "whatsapp"));
        c.addProperty("post_expiry_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(p.expires)));
        c.addProperty("days_left_in_exp", String.valueOf(Math.max(0, (p.expires - System.currentTimeMillis()) / DAY)));
        c.addProperty("is_post_expired", expired(p) ? 1 : 0);
        c.addProperty("is_post_delete", p.deleted ? 1 : 0);
        c.addProperty("is_post_sold", p.sold ? 1 : 0);
        c.addProperty("is_post_hide", p.hidden ? 1 : 0);
        c.addProperty("is_post_active", isLive(p) ? 1 : 0);
        c.addProperty("created_time", ago(p.created));
        c.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(p.created)));
        c.add("user", owner);
        c.addProperty("water_mark_image", seed.getAsJsonObject("water_mark").get("image").getAsString());
        c.addProperty("water_mark_image_opacity", seed.getAsJsonObject("water_mark").get("opacity").getAsString());
        return c;
    }

    private boolean expired(Post p) {
        return p.paid && p.expires < System.currentTimeMillis();
    }

    private boolean isLive(Post p) {
        return p.paid && !p.hidden && !p.sold && !p.deleted && !expired(p);
    }

    private java.util.stream.Stream<Post> live() {
        return posts.values().stream().filter(this::isLive);
    }

    private JsonObject cars(Req r, Predicate<Post> which, String sort) {
        Comparator<Post> order = Comparator.comparingLong(p -> -p.created);
        if ("HighestPrice".equals(sort)) order = Comparator.comparingLong(p -> -bound(p.d, "price", 0));
        if ("LowestPrice".equals(sort)) order = Comparator.comparingLong(p -> bound(p.d, "price", 0));
        if ("NewestYear".equals(sort)) order = Comparator.comparing((Post p) -> -Integer.parseInt(str(p.d, "year"))).thenComparingLong(p -> -p.created);
        List<JsonElement> list = live().filter(which).sorted(order).map(this::car).collect(Collectors.toList());
        return paged(r, "cars", list, 0);
    }

    /** A FilterRAW body; its mileage may be a picked range ({id, text}) looked up by id. */
    private Predicate<Post> filter(JsonObject body) {
        JsonObject f = body.deepCopy();
        JsonElement mileage = f.get("mileage");
        if (mileage != null && mileage.isJsonObject() && mileage.getAsJsonObject().has("id")) {
            f.add("mileage", catalog.get("mileages").getOrDefault(mileage.getAsJsonObject().get("id").getAsInt(), mileage.getAsJsonObject()));
        }
        return p -> in(f, "make", num(p.d, "make")) && in(f, "model", num(p.d, "model")) && in(f, "sub_model", num(p.d, "sub_model"))
                && in(f, "exterior_color", num(p.d, "exterior_color")) && in(f, "interior_color", num(p.d, "interior_color"))
                && in(f, "type", num(p.d, "type")) && in(f, "transmission", num(p.d, "transmission"))
                && range(f, "mileage", Long.parseLong(str(p.d, "mileage")), 9_999_999)
                && range(f, "price_range", bound(p.d, "price", 0), 99_999)
                && range(f, "year_range", Long.parseLong(str(p.d, "year")), 9999)
                && (!f.has("hide_price") || f.get("hide_price").getAsInt() == 0 || num(p.d, "hide_price") == 1);
    }

    private static boolean in(JsonObject f, String key, int value) {
        if (!f.has(key) || !f.get(key).isJsonArray() || f.getAsJsonArray(key).size() == 0) return true;
        for (JsonElement e : f.getAsJsonArray(key)) {
            if (e.getAsInt() == value) return true;
        }
        return false;
    }

    /** A max at or above the slider's top (all) leaves the range open-ended. */
    private static boolean range(JsonObject f, String key, long value, long top) {
        if (!f.has(key) || !f.get(key).isJsonObject()) return true;
        JsonObject o = f.getAsJsonObject(key);
        long min = bound(o, "min", 0), max = bound(o, "max", Long.MAX_VALUE);
        // Example: price_range {min 1000, max 99999} with top 99,999 keeps every price from 1000
        // up, while max 20000 also caps it; a missing min counts as 0.
        return value >= min && (max >= top || value <= max);
    }

    private static long bound(JsonObject o, String k, long dflt) {
        // Only digits are kept, so "12,500" reads as 12500, and a blank or null value gives the
        // default.
        String s = o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().replaceAll("[^0-9]", "") : "";
        return s.isEmpty() ? dflt : Long.parseLong(s);
    }

    private void mine(JsonObject into, Account a, String key, Predicate<Post> which) {
        JsonArray list = new JsonArray();
        posts.values().stream().filter(p -> p.userId == a.id).filter(which).sorted(Comparator.comparingLong(p -> -p.created))
                .forEach(p -> list.add(car(p)));
        into.add(key, list);
    }

    private void notifyOwner(Post p, String activity, String body) {
        JsonObject s = users.get(p.userId).settings;
        // No notification is stored while the owner has all or post notifications off; an owner
        // whose settings were never created gets them all.
        if (s != null && (s.get("all_notifications").getAsInt() == 0 || s.get("posts_notifications").getAsInt() == 0)) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId++);
        n.addProperty("user_id", p.userId);
        n.addProperty("car", p.id);
        n.addProperty("title", name("makes", p.d, "make") + " " + name("models", p.d, "model") + " " + str(p.d, "year"));
        n.addProperty("body", body);
        n.addProperty("activity", activity);
        n.addProperty("notifiable_type", "Car");
        n.addProperty("notifiable_id", p.id);
        n.addProperty("is_unread", 1);
        n.addProperty("at", System.currentTimeMillis());
        notifications.add(n);
    }

    // ---- images ----

    private JsonObject image(int userId, String path, String mime, long at) {
        JsonObject img = new JsonObject();
        img.addProperty("id", nextId++);
        img.addProperty("img_user_id", userId);
        img.addProperty("img_path", path);
        img.addProperty("img_mime_type", mime == null ? "image/png" : mime);
        img.addProperty("img_image_name", path.substring(path.lastIndexOf('/') + 1));
        img.addProperty("img_created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(at)));
        img.add("img_updated_at", JsonNull.INSTANCE);
        images.put(id(img), img);
        return img;
    }

    /** Finds an image by its relative path or by any URL ending in it. */
    private JsonObject imageByPath(String path) {
        return images.values().stream().filter(i -> !path.isEmpty() && path.endsWith(i.get("img_path").getAsString())).findFirst()
                .orElseThrow(() -> new ApiError(404, "Image not found."));
    }

    // ---- payment ----

    private double total() {
        JsonObject pr = seed.getAsJsonObject("prices");
        return pr.get("post_price").getAsDouble() + pr.get("sponsor_price").getAsDouble() + pr.get("social_media_price").getAsDouble();
    }

    private static Post unpaid(Post p) {
        if (p.paid) throw new ApiError(422, "This post is already paid.");
        return p;
    }

    private JsonObject priced(Post p) {
        JsonObject pr = seed.getAsJsonObject("prices"), o = new JsonObject();
        o.addProperty("post_type", "regular_post");
        o.addProperty("total_amount", fmt(total()));
        o.addProperty("post_price", fmt(pr.get("post_price").getAsDouble()));
        o.addProperty("sponsor_price", fmt(pr.get("sponsor_price").getAsDouble()));
        o.addProperty("social_media_price", fmt(pr.get("social_media_price").getAsDouble()));
        o.add("post", car(p));
        return o;
    }

    private JsonObject gatewayCharge(Post p, String source) {
        String id = "chg_" + nextId++;
        JsonObject c = new JsonObject(), ref = new JsonObject(), tx = new JsonObject(), resp = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("object", "charge");
        c.addProperty("status", "INITIATED");
        c.addProperty("amount", total());
        c.addProperty("currency", seed.getAsJsonObject("prices").get("currency").getAsString());
        c.addProperty("post_id", p.id);
        c.addProperty("source", source);
        ref.addProperty("transaction", "txn_" + nextId++);
        ref.addProperty("order", "ord_" + p.id);
        c.add("reference", ref);
        tx.addProperty("url", host() + "gateway/pay/" + id);
        c.add("transaction", tx);
        resp.addProperty("code", "000");
        resp.addProperty("message", "Initiated");
        c.add("response", resp);
        gatewayCharges.put(id, c);
        return c;
    }

    /** The gateway stand-in never takes money: a charge ends UNPAID unless a test set it to pay. */
    private void settle(JsonObject c) {
        // Only an INITIATED charge is settled, so the payment page, getPaymentGateway and
        // postCharge may all call this and the first one fixes the outcome.
        if (!"INITIATED".equals(c.get("status").getAsString())) return;
        c.addProperty("status", gatewayPays ? "CAPTURED" : "UNPAID");
        c.getAsJsonObject("response").addProperty("code", gatewayPays ? "000" : "507");
        c.getAsJsonObject("response").addProperty("message", gatewayPays ? "Captured" : "Payment not completed");
    }

    private JsonObject charge(Post p, boolean paid, String source, String reference, String status) {
        if (paid) {
            p.paid = true;
            // A payment restarts the clock: created moves to now and the post runs the full
            // post_days from the payment.
            p.created = System.currentTimeMillis();
            p.expires = p.created + postDays() * DAY;
        }
        notifyOwner(p, paid ? "Approved" : "Payment failed", paid ? "Your payment was accepted" : "Your payment did not go through");
        JsonObject inv = new JsonObject();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        inv.addProperty("id", nextId++);
        inv.addProperty("post_id", p.id);
        inv.addProperty("amount_charge", (int) Math.round(total()));
        inv.addProperty("payment_currency", seed.getAsJsonObject("prices").get("currency").getAsString());
        inv.addProperty("status", paid ? 1 : 0);
        inv.addProperty("invoice_due_date", day.format(new Date()));
        inv.addProperty("expiry_due_date", day.format(new Date(p.expires)));
        inv.addProperty("payment_trx_id", id(inv));
        inv.addProperty("order_id", "ord_" + p.id);
        inv.addProperty("transaction_id", reference);
        inv.addProperty("payment_gate_way_id", source);
        inv.addProperty("transaction_status", status);
        inv.addProperty("invoice_url", host() + "gateway/invoice/" + id(inv));
        charges.add(inv);
        JsonObject o = priced(p);
        o.addProperty("status", paid);
        o.add("invoice", inv);
        return o;
    }

    // ---- catalogue helpers ----

    private JsonArray childrenOf(Req r, String parentKind, String childKind, String link) {
        JsonArray ids = null;
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (e.getValue().isJsonArray()) ids = e.getValue().getAsJsonArray();
        }
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (JsonElement pid : ids) {
            JsonObject parent = catalog.get(parentKind).get(pid.getAsInt());
            if (parent == null) continue;
            JsonObject o = named(parent);
            JsonArray data = new JsonArray();
            catalog.get(childKind).values().stream().filter(c -> c.get(link).getAsInt() == id(parent)).forEach(c -> data.add(named(c)));
            o.add("data", data);
            out.add(o);
        }
        return out;
    }

    private JsonObject named(JsonObject o) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id(o));
        n.add("name", o.get("name"));
        return n;
    }

    private JsonObject makeJson(JsonObject m) {
        JsonObject o = named(m);
        o.add("image", m.get("image"));
        return o;
    }

    private String name(String kind, JsonObject d, String key) {
        JsonObject o = catalog.get(kind).get(num(d, key));
        return o == null ? "" : o.get("name").getAsString();
    }

    private JsonObject page(JsonObject p, String lang, boolean withText) {
        JsonObject o = new JsonObject();
        o.add("name", p.getAsJsonObject("name").get(lang));
        o.add("slug", p.get("slug"));
        if (withText) o.add("description", p.getAsJsonObject("description").get(lang));
        return o;
    }

    /** Picks the language of {"en":…,"ar":…} values and makes "web/…" links full URLs. */
    private JsonArray localized(JsonArray items, String lang) {
        JsonArray out = items.deepCopy();
        out.forEach(i -> localize(i.getAsJsonObject(), lang));
        return out;
    }

    private void localize(JsonObject o, String lang) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject() && v.getAsJsonObject().has(lang)) e.setValue(v.getAsJsonObject().get(lang));
            else if (v.isJsonObject()) localize(v.getAsJsonObject(), lang);
            else if (v.isJsonArray()) v.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) localize(x.getAsJsonObject(), lang); });
            else if (e.getKey().equals("url")) e.setValue(new com.google.gson.JsonPrimitive(full(v.getAsString())));
        }
    }

    private String full(String link) {
        return link.startsWith("web/") ? host() + link : link;
    }

    private String control(String key) {
        return seed.getAsJsonObject("app_controls").get(key).getAsString();
    }

    private long postDays() {
        return seed.getAsJsonObject("prices").get("post_days").getAsLong();
    }

    private JsonObject paged(Req r, String key, List<JsonElement> all, int perPage) {
        // Example: 25 items at 10 per page give last 3; page 3 holds items 21 to 25 (from 21, to
        // 25), and a page past the end is empty with from 0.
        int per = perPage > 0 ? perPage : 10, total = all.size(), last = Math.max(1, (total + per - 1) / per);
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : r.i("page"));
        int from = Math.min(total, (page - 1) * per), to = Math.min(total, from + per);
        String path = getBaseUrl() + r.endpoint + (r.id.isEmpty() ? "" : "/" + r.id);
        JsonArray items = new JsonArray();
        all.subList(from, to).forEach(items::add);
        JsonObject pu = new JsonObject(), o = new JsonObject();
        pu.addProperty("current_page", page);
        pu.addProperty("first_page_url", path + "?page=1");
        pu.addProperty("from", to > from ? from + 1 : 0);
        pu.addProperty("last_page", last);
        pu.addProperty("last_page_url", path + "?page=" + last);
        if (page < last) pu.addProperty("next_page_url", path + "?page=" + (page + 1));
        pu.addProperty("path", path);
        pu.addProperty("per_page", per);
        if (page > 1) pu.addProperty("prev_page_url", path + "?page=" + (page - 1));
        pu.addProperty("to", to);
        pu.addProperty("total", total);
        o.add(key, items);
        o.add("pagination_urls", pu);
        return o;
    }

    // ---- small helpers ----

    private static int id(JsonElement o) {
        return o.getAsJsonObject().get("id").getAsInt();
    }

    private static int num(JsonObject d, String k) {
        return d.has(k) && !d.get(k).isJsonNull() ? d.get(k).getAsInt() : 0;
    }

    private static String str(JsonObject d, String k) {
        return d.has(k) && !d.get(k).isJsonNull() ? d.get(k).getAsString() : "";
    }

    private static String plus(String code) {
        return code.isEmpty() || code.startsWith("+") ? code : "+" + code;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.3f", v);
    }

    private static void set(JsonObject u, Req r, String... keys) {
        for (String k : keys) {
            if (r.has(k)) u.addProperty(k, r.p(k).trim());
        }
    }

    private static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    private static String ago(long at) {
        // Example: 90 minutes gives "1 hour ago", 150 gives "2 hours ago", 2000 gives "1 day ago".
        long min = Math.max(0, (System.currentTimeMillis() - at) / 60_000);
        if (min < 1) return "just now";
        if (min < 60) return min + (min == 1 ? " minute ago" : " minutes ago");
        if (min < 1440) return min / 60 + (min < 120 ? " hour ago" : " hours ago");
        return min / 1440 + (min < 2880 ? " day ago" : " days ago");
    }

    private String host() {
        return "http://localhost:" + getPort() + "/";
    }

    // ---- HTTP ----

    private static final class Part {
        String name, filename, type;
        byte[] data;
    }

    private final class Req {
        String method, endpoint, id = "";
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        HttpExchange ex;

        boolean has(String k) {
            return params.containsKey(k) || json.has(k);
        }

        /** A form, query, multipart text or top-level JSON value; "" when absent. */
        String p(String k) {
            if (params.containsKey(k)) return params.get(k);
            // Query, form and multipart text values win over a JSON body; a JSON object, array or
            // null value reads as "", like an absent key.
            return json.has(k) && json.get(k).isJsonPrimitive() ? json.get(k).getAsString() : "";
        }

        int opt(String k) {
            return p(k).isEmpty() ? 0 : i(k);
        }

        /** An int parameter; "" is the path id. */
        int i(String k) {
            String v = k.isEmpty() ? id : p(k);
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The " + (k.isEmpty() ? "id" : k) + " must be a number.");
            }
        }

        Account me() {
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            for (String h : auth == null ? new ArrayList<String>() : auth) {
                // The token is the last space-separated word, so both "Bearer <token>" and a bare
                // token are accepted.
                String token = h.trim().substring(h.trim().lastIndexOf(' ') + 1);
                if (tokens.containsKey(token)) return users.get(tokens.get(token));
            }
            return null;
        }

        Account auth() {
            Account a = me();
            if (a == null) throw new ApiError(401, "Unauthenticated.");
            return a;
        }

        /** The profile calls answer 400 to a dead session: the app then logs out. */
        Account sessionOr400() {
            Account a = me();
            if (a == null) throw new ApiError(400, "Your session has expired, please log in again.");
            return a;
        }

        String lang() {
            String h = ex.getRequestHeaders().getFirst("Accept-Language");
            if (h != null && h.toLowerCase(Locale.ROOT).startsWith("ar")) return "ar";
            if (h != null && h.toLowerCase(Locale.ROOT).startsWith("en")) return "en";
            Account a = me();
            return a != null && "ar".equals(a.u.get("locale").getAsString()) ? "ar" : "en";
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/storage/")) {
                storage(ex, path.substring(9));
            } else if (path.startsWith("/gateway/") || path.startsWith("/web/")) {
                webPage(ex, path);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", error(e.toString()));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rest) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        String[] seg = rest.split("/", 2);
        r.endpoint = seg[0];
        r.id = seg.length > 1 ? URLDecoder.decode(seg[1], "UTF-8") : "";
        Route route = routes.get(r.method + " " + r.endpoint);
        byte[] body = readAll(ex.getRequestBody());
        if (route == null) {
            send(ex, 404, "application/json", error("No route " + r.method + " " + r.endpoint));
            return;
        }
        form(ex.getRequestURI().getRawQuery(), r.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/")) {
            r.parts.addAll(multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "")));
            r.parts.stream().filter(p -> p.filename == null).forEach(p -> r.params.put(p.name, new String(p.data, StandardCharsets.UTF_8)));
        } else if (body.length > 0 && type.contains("json")) {
            JsonElement j = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (j.isJsonObject()) r.json = j.getAsJsonObject();
        }
        JsonElement out;
        // Every route runs under this object's monitor, as do storage, webPage and the test hooks,
        // so the maps need no other locking.
        synchronized (this) {
            try {
                out = route.run(r);
            } catch (ApiError e) {
                send(ex, e.code, "application/json", error(e.getMessage()));
                return;
            }
        }
        send(ex, 200, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void storage(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (this) {
            data = files.get(path);
        }
        // Seeded image paths have no stored bytes: any assets/ .png path that appears quoted in
        // seed.json gets a generated placeholder, its colour fixed by the path's hash.
        if (data == null && path.startsWith("assets/") && path.endsWith(".png") && seedText.contains("\"" + path + "\"")) {
            data = png(path.hashCode());
        }
        if (data == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", data);
        }
    }

    /** Gateway and web pages: the payment page (never takes money), its return pages, invoices, service links. */
    private void webPage(HttpExchange ex, String path) throws IOException {
        String html;
        synchronized (this) {
            JsonObject c = path.startsWith("/gateway/pay/") ? gatewayCharges.get(path.substring(13)) : null;
            if (c != null) {
                settle(c);
                String back = host() + "gateway/return?tap_id=" + c.get("id").getAsString();
                html = "<meta http-equiv=\"refresh\" content=\"2;url=" + back + "\"><h2>" + c.get("source").getAsString()
                        + " payment (local stand-in)</h2><p>Amount: " + fmt(c.get("amount").getAsDouble()) + " " + c.get("currency").getAsString()
                        + "</p><p>Status: " + c.get("status").getAsString() + "</p><a href=\"" + back + "\">Continue</a>";
            } else if (path.startsWith("/gateway/invoice/")) {
                JsonElement inv = null;
                for (JsonElement i : charges) {
                    if (String.valueOf(id(i)).equals(path.substring(17))) inv = i;
                }
                html = inv == null ? "<p>No such invoice</p>" : "<h2>Invoice</h2><pre>" + gson.toJson(inv) + "</pre>";
            } else {
                html = "<h2>" + path.substring(path.lastIndexOf('/') + 1).replace('-', ' ') + "</h2>";
            }
        }
        send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] error(String message) {
        JsonObject m = message(message), o = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(m);
        o.add("errors_array", a);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static List<Part> multipart(byte[] b, String boundary) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // Prefixing CRLF lets the first boundary match the same CRLF-dash-dash delimiter as all
        // later ones.
        byte[] body = new byte[b.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(b, 0, body, 2, b.length);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attribute(head, "name");
            p.filename = attribute(head, "filename");
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) p.type = line.substring(13).trim();
            }
            p.data = Arrays.copyOfRange(body, headEnd + 4, next);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        // Searching for "; name=" cannot hit the filename attribute, whose name is preceded by
        // "file" rather than "; ".
        return i < 0 ? null : head.substring(i + name.length() + 4, head.indexOf('"', i + name.length() + 4));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A 120x80 solid-colour PNG: the placeholder served for seeded image paths. */
    private static byte[] png(int seedColour) throws IOException {
        int w = 120, h = 80;
        // Clearing and then setting the 0x40 bit of each channel keeps it between 0x40 and 0xFF,
        // so no placeholder is near black.
        int rgb = 0x404040 | (seedColour & 0xBFBFBF);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
