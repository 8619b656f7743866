// Stand-in for the app's backend REST server: its state (users, tokens, OTPs, content, comments…) and the endpoint logic.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubs.backend.Backend.NONE;
import static stubs.backend.Backend.TOKEN;
import static stubs.backend.Backend.USER;

final class Store {
    private static final long HOUR = 3600_000L, OTP_LIFE = 5 * 60_000L;
    private static final String PAYWALL = "Bạn hãy mua gói cước để tiếp tục sử dụng dịch vụ";

    // ---- seed shapes (seed.json) ----
    static final class Seed {
        List<Subject> subjects; List<Content> contents; List<Series> series, noticeSeries; List<Banner> banners;
        List<String> hashTags, hotKeywords; List<Comment> comments; List<User> users;
        List<JsonObject> leagues, packages, pages, medals; List<Team> teams; List<Match> matches; List<Notice> notifications;
    }
    static final class Subject { int id; String code, title; }
    static final class Content {
        long id; List<String> subjects; String type, title, description = "", html = "", author = "";
        int cost, duration, views, likes, hoursAgo; List<String> hashTags = new ArrayList<>();
        transient long created; transient Set<String> likers = new HashSet<>();
    }
    static final class Series { long firstId; int count, everyHours, startHoursAgo; List<String> subjects, hashTags; String type, author, title, html; }
    static final class Banner { int id; long contentId; String name; }
    static final class Comment {
        long id, contentId; String msisdn, text; int hoursAgo, likes;
        transient long created; transient Set<String> likers = new HashSet<>();
    }
    static final class User {
        String msisdn, name, birthday = "", image, gmailId, ggName, facebookId, fbName, pkg; Integer gender; int isRevNoti = 1, hoursAgo;
        transient long created;
        LinkedHashSet<Long> liked = new LinkedHashSet<>(), saved = new LinkedHashSet<>();
        transient LinkedList<String> recent = new LinkedList<>(); transient Set<Long> read = new HashSet<>();
    }
    static final class Team { long id, leagueId; String name; }
    static final class Match { long id, leagueId, host, guest; int dayOffset; String time; Integer hostScore, guestScore; transient long at; }
    static final class Notice { long id; Long contentId; String title, content, subjectCode; int hoursAgo; boolean read; transient long created; }
    private static final class Otp { String code; long expires, id; int fails; }

    private final Backend http;
    private final Seed seed;
    final String msisdn3g;
    boolean refuse3g;
    private final long start = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Content> contents = new LinkedHashMap<>();
    private final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> msisdn, "" for a guest
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Integer> keywordCounts = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>(), images = new HashMap<>();
    private long nextCommentId = 1000, nextOtpId = 1, nextUpload = 1;

    Store(Backend http, Seed seed, String msisdn3g) {
        this.http = http;
        this.seed = seed;
        this.msisdn3g = norm(msisdn3g);
        if (this.msisdn3g == null) throw new IllegalArgumentException("bad 3G number " + msisdn3g);
        for (Content c : seed.contents) add(c);
        for (Series s : seed.series)
            for (int i = 0; i < s.count; i++) {
                Content c = new Content();
                int n = s.count - i;
                c.id = s.firstId + i; c.subjects = s.subjects; c.type = s.type; c.author = s.author; c.hashTags = s.hashTags;
                c.title = String.format(s.title, n); c.description = c.title; c.html = String.format(s.html, n);
                c.hoursAgo = s.startHoursAgo + i * s.everyHours; c.views = 40 + 9 * n; c.likes = n % 5;
                add(c);
            }
        for (User u : seed.users) {
            u.msisdn = norm(u.msisdn); u.created = ago(u.hoursAgo); u.image = http.url("media/img/avatar-" + u.msisdn + ".png");
            users.put(u.msisdn, u);
            for (Long id : u.liked) contents.get(id).likers.add(u.msisdn);
        }
        for (Comment c : seed.comments) { c.created = ago(c.hoursAgo) - c.id * 60_000L; c.msisdn = norm(c.msisdn); comments.put(c.id, c); }
        for (Series s : seed.noticeSeries)
            for (int i = 0; i < s.count; i++) {
                Notice n = new Notice();
                n.id = s.firstId + i; n.title = String.format(s.title, s.count - i); n.content = String.format(s.html, s.count - i);
                n.hoursAgo = s.startHoursAgo + i * s.everyHours; n.read = true;
                seed.notifications.add(n);
            }
        for (Notice n : seed.notifications) n.created = ago(n.hoursAgo);
        Calendar day = Calendar.getInstance();
        for (Match m : seed.matches) {
            Calendar c = (Calendar) day.clone();
            String[] hm = m.time.split(":");
            c.add(Calendar.DAY_OF_MONTH, m.dayOffset);
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0])); c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
            m.at = c.getTimeInMillis();
        }
        for (int i = 0; i < seed.hotKeywords.size(); i++) keywordCounts.put(seed.hotKeywords.get(i), 10 * (seed.hotKeywords.size() - i));
    }

    private void add(Content c) { c.created = ago(c.hoursAgo); contents.put(c.id, c); }

    private long ago(int hours) { return start - hours * HOUR; }

    void register(Map<String, Backend.Route> routes) {
        on(routes, NONE, this::getOtp, "user/get_otp");
        on(routes, NONE, this::login, "user/login");
        on(routes, NONE, this::token, "get_token");
        on(routes, NONE, r -> refuse3g ? err(1, "Không nhận diện được thuê bao, vui lòng dùng mạng 3G/4G") : loggedIn(msisdn3g), "user/login3g4g");
        on(routes, NONE, this::socialLogin, "user/login_by_social");
        on(routes, NONE, this::linkSocial, "user/link_social");
        on(routes, USER, r -> item(userJson(r.u)), "user/info");
        on(routes, USER, this::updateInfo, "user/update_info");
        on(routes, USER, this::uploadAvatar, "user/update_info/v2");
        on(routes, TOKEN, r -> list(packages(), 0), "package/list");
        on(routes, TOKEN, this::pageInfo, "page/info");
        on(routes, USER, this::notifySwitch, "notification/register");
        on(routes, USER, r -> page(notices(r.u), r, 20), "notification/list");
        on(routes, USER, this::unread, "notification/get_count");
        on(routes, USER, this::readAll, "notification/read_all");
        on(routes, TOKEN, this::detail, "detail");
        on(routes, TOKEN, this::subjectContents, "contents");
        on(routes, USER, r -> page(mine(r.u.saved, r), r, 20), "contents/saved");
        on(routes, USER, r -> page(mine(r.u.liked, r), r, 20), "favourite");
        on(routes, TOKEN, this::banners, "home/banner");
        on(routes, TOKEN, this::subjects, "home/subject");
        on(routes, TOKEN, r -> strings(seed.hashTags, r.n("pageSize", 100)), "hashTag/list");
        on(routes, TOKEN, this::commentList, "comment/list");
        on(routes, USER, this::addComment, "comment/add");
        on(routes, USER, this::likeComment, "comment/add_emote");
        on(routes, USER, this::likeContent, "content/add_emote");
        on(routes, TOKEN, this::addView, "content/add_view");
        on(routes, USER, this::save, "save");
        on(routes, TOKEN, this::search, "search");
        on(routes, TOKEN, this::hotKeywords, "search/hot");
        on(routes, TOKEN, r -> strings(r.u == null ? Collections.<String>emptyList() : r.u.recent, r.n("pageSize", 12)), "search/recent");
        on(routes, USER, this::addKeyword, "search/add_key");
        on(routes, TOKEN, r -> list(seed.leagues, 0), "sport/leagues");
        on(routes, TOKEN, this::teams, "sport/teams");
        on(routes, TOKEN, r -> matches(r, true), "sport/matches/coming");
        on(routes, TOKEN, r -> matches(r, false), "sport/matches/before");
        on(routes, TOKEN, r -> list(medals(), 0), "sport/seagame_bxh");
    }

    private static void on(Map<String, Backend.Route> routes, int auth, Backend.Fn fn, String path) {
        routes.put(path, new Backend.Route(auth, fn));
    }

    // ---- answers (BaseResponse / ResponseData / ResponseItemData keys) ----

    static JsonObject err(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code); o.addProperty("totalPage", 0); o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String message) { return err(0, message); }

    private static JsonObject list(List<? extends JsonElement> items, int totalPage) {
        JsonObject o = ok("Thành công");
        o.addProperty("totalPage", totalPage);
        o.add("result", Backend.array(items));
        return o;
    }

    private static JsonObject item(JsonElement result) { JsonObject o = ok("Thành công"); o.add("result", result); return o; }

    private static JsonObject page(List<JsonObject> all, Backend.Req r, int defSize) {
        int size = Math.max(1, Math.min(100, r.n("pageSize", defSize))), no = Math.max(0, r.n("pageNumber", 0));
        int from = Math.min(all.size(), no * size), to = Math.min(all.size(), from + size);
        return list(all.subList(from, to), (all.size() + size - 1) / size);
    }

    private static JsonObject strings(List<String> all, int max) {
        List<JsonObject> none = Collections.emptyList();
        JsonObject o = list(none, 0);
        o.add("result", Backend.GSON.toJsonTree(all.subList(0, Math.max(0, Math.min(max, all.size())))));
        return o;
    }

    private static String fmt(long time) { return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(time); }

    // ---- phone numbers, users ----

    /** 0xxxxxxxxx / 84xxxxxxxxx / +84… -> 84xxxxxxxxx, or null when it is no mobile number. */
    static String norm(String msisdn) {
        if (msisdn == null) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(?:\\+?84|0)([35789]\\d{8})$").matcher(msisdn.trim());
        return m.matches() ? "84" + m.group(1) : null;
    }

    private User userFor(String msisdn) {
        User u = users.get(msisdn);
        if (u == null) { u = new User(); u.msisdn = msisdn; u.created = System.currentTimeMillis(); users.put(msisdn, u); }
        return u;
    }

    String lastOtp(String msisdn) { Otp o = otps.get(norm(msisdn)); return o == null ? null : o.code; }

    int keywordCount(String key) { Integer n = keywordCounts.get(key); return n == null ? 0 : n; }

    void setUserPackage(String msisdn, String code) {
        if (code != null && findPackage(code) == null) throw new IllegalArgumentException("no package " + code);
        String m = norm(msisdn);
        if (m == null) throw new IllegalArgumentException("bad msisdn " + msisdn);
        userFor(m).pkg = code;
    }

    private JsonObject findPackage(String code) {
        for (JsonObject p : seed.packages) if (p.get("code").getAsString().equals(code)) return p;
        return null;
    }

    private List<JsonObject> packages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : seed.packages) {
            JsonObject o = p.deepCopy();
            o.addProperty("imageLink", http.url("media/img/pkg-" + p.get("code").getAsString().toLowerCase(Locale.ROOT) + ".png"));
            out.add(o);
        }
        return out;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("createDate", fmt(u.created));
        o.addProperty("facebookId", u.facebookId); o.addProperty("gmailId", u.gmailId);
        o.addProperty("isRevNoti", u.isRevNoti);
        o.addProperty("msisdn", u.msisdn); o.addProperty("userName", u.msisdn);
        o.addProperty("image", u.image); o.addProperty("birthday", u.birthday); o.addProperty("name", u.name);
        o.addProperty("gender", u.gender); o.addProperty("fbName", u.fbName); o.addProperty("ggName", u.ggName);
        if (u.pkg != null) for (JsonObject p : packages()) if (p.get("code").getAsString().equals(u.pkg)) o.add("packageDto", p);
        return o;
    }

    // ---- login ----

    private JsonObject getOtp(Backend.Req r) {
        String m = norm(r.s("msisdn"));
        if (m == null) return err(1, "Số điện thoại không hợp lệ");
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000)); o.expires = System.currentTimeMillis() + OTP_LIFE; o.id = nextOtpId++;
        otps.put(m, o);
        System.out.println("[backend stand-in] OTP for " + m + ": " + o.code);
        JsonObject res = ok("Mã OTP đã được gửi tới số điện thoại của bạn");
        res.addProperty("otpId", o.id);
        return res;
    }

    private JsonObject login(Backend.Req r) throws Exception {
        String m = norm(r.s("msisdn"));
        Otp o = m == null ? null : otps.get(m);
        if (o == null || o.expires < System.currentTimeMillis()) { otps.remove(m); return err(2, "Mã OTP đã hết hạn, vui lòng lấy mã mới"); }
        if (!o.code.equals(r.s("otpValue"))) {
            if (++o.fails >= 5) otps.remove(m);
            return err(1, "Mã OTP không đúng");
        }
        otps.remove(m);
        return loggedIn(m);
    }

    /** LoginResponse whose secureCode opens (BaseFragment.decrypt) to "84…|login_success|<time>". */
    private JsonObject loggedIn(String m) throws Exception {
        userFor(m);
        JsonObject res = ok("Đăng nhập thành công");
        res.addProperty("secureCode", Backend.secureCode(m + "|login_success|" + System.currentTimeMillis()));
        return res;
    }

    private JsonObject token(Backend.Req r) {
        String[] f;
        try { f = Backend.openAuthenCode(r.s("authenCode")).split("\\|", -1); } catch (Exception e) { return err(1, "authenCode không hợp lệ"); }
        if (f.length != 3 || !"0".equals(f[1]) || !Backend.SALT.equals(f[2])) return err(1, "authenCode không hợp lệ");
        String m = "";
        if (!f[0].isEmpty() && !"null".equals(f[0])) {
            m = norm(f[0]);
            if (m == null) return err(1, "Số điện thoại không hợp lệ");
            if (!r.s("msisdn").isEmpty() && !m.equals(norm(r.s("msisdn")))) return err(1, "authenCode không khớp số điện thoại");
            userFor(m);
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), m);
        JsonObject res = ok("Thành công");
        res.addProperty("token", t.toString());
        return res;
    }

    private User bySocial(String type, String id) {
        for (User u : users.values()) if (id.equals("0".equals(type) ? u.gmailId : u.facebookId)) return u;
        return null;
    }

    private JsonObject socialLogin(Backend.Req r) {
        String type = r.s("typeSocial"), id = r.s("socialId");
        if (!type.matches("[01]") || id.isEmpty()) return err(1, "Thông tin tài khoản mạng xã hội không hợp lệ");
        User u = bySocial(type, id);
        if (u == null) return err(2, "Tài khoản chưa liên kết với số điện thoại nào");
        JsonObject res = ok("Đăng nhập thành công");
        res.addProperty("msisdn", u.msisdn);
        return res;
    }

    private JsonObject linkSocial(Backend.Req r) {
        User u = users.get(norm(r.s("msisdn")));
        String type = r.s("typeSocial"), id = r.s("socialId");
        if (u == null) return err(1, "Thuê bao không tồn tại");
        if (!type.matches("[01]") || id.isEmpty()) return err(1, "Thông tin tài khoản mạng xã hội không hợp lệ");
        User other = bySocial(type, id);
        if (other != null && other != u) return err(3, "Tài khoản này đã liên kết với số điện thoại khác");
        if ("0".equals(type)) { u.gmailId = id; u.ggName = r.s("socialName"); } else { u.facebookId = id; u.fbName = r.s("socialName"); }
        return ok("Liên kết tài khoản thành công");
    }

    // ---- profile ----

    private JsonObject updateInfo(Backend.Req r) {
        String name = r.s("name"), birthday = r.s("birthday"), gender = r.s("gender");
        if (name.length() > 100) return err(1, "Tên quá dài");
        if (!birthday.isEmpty()) {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            f.setLenient(false);
            try {
                if (f.parse(birthday).getTime() > System.currentTimeMillis()) return err(1, "Ngày sinh không hợp lệ");
            } catch (ParseException e) { return err(1, "Ngày sinh không hợp lệ"); }
        }
        if (!gender.matches("[01]|null|")) return err(1, "Giới tính không hợp lệ");
        if (!name.isEmpty()) r.u.name = name;
        if (!birthday.isEmpty()) r.u.birthday = birthday;
        if (gender.matches("[01]")) r.u.gender = Integer.valueOf(gender);
        return ok("Cập nhật thông tin thành công");
    }

    private JsonObject uploadAvatar(Backend.Req r) throws Exception {
        Backend.Part avatar = r.parts.get("avatar"), user = r.parts.get("user");
        if (avatar == null || avatar.data.length == 0) return err(1, "Thiếu ảnh đại diện");
        if (avatar.data.length > 5 << 20) return err(1, "Ảnh quá lớn");
        if (user != null) {
            JsonObject j = com.google.gson.JsonParser.parseString(new String(user.data, StandardCharsets.UTF_8)).getAsJsonObject();
            if (j.has("msisdn") && !r.u.msisdn.equals(norm(j.get("msisdn").getAsString()))) return err(1, "Số điện thoại không khớp");
        }
        if (ImageIO.read(new ByteArrayInputStream(avatar.data)) == null) return err(1, "Tệp không phải ảnh");
        String name = r.u.msisdn + "-" + nextUpload++ + (avatar.data[0] == (byte) 0x89 ? ".png" : ".jpg");
        uploads.put(name, avatar.data);
        r.u.image = http.url("media/upload/" + name);
        return ok("Cập nhật ảnh đại diện thành công");
    }

    private JsonObject pageInfo(Backend.Req r) {
        for (JsonObject p : seed.pages)
            if (p.get("code").getAsString().equals(r.s("pageCode"))) { JsonObject o = ok("Thành công"); o.add("page", p); return o; }
        return err(1, "Không tìm thấy trang");
    }

    // ---- notifications ----

    private boolean isRead(User u, Notice n) { return n.read || u.read.contains(n.id); }

    /** Notices reach the users who receive notifications (isRevNoti 1). */
    private List<Notice> noticesFor(User u) { return u.isRevNoti == 1 ? seed.notifications : Collections.<Notice>emptyList(); }

    private List<JsonObject> notices(User u) {
        List<Notice> all = new ArrayList<>(noticesFor(u));
        Collections.sort(all, new Comparator<Notice>() { public int compare(Notice a, Notice b) { return Long.compare(b.created, a.created); } });
        List<JsonObject> out = new ArrayList<>();
        for (Notice n : all) {
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id); o.addProperty("title", n.title); o.addProperty("createDate", fmt(n.created));
            o.addProperty("content", n.content.replaceAll("<[^>]+>", "")); o.addProperty("action", isRead(u, n) ? 1 : 0);
            o.addProperty("contentId", n.contentId == null ? null : String.valueOf(n.contentId));
            o.addProperty("image", http.url("media/img/news-" + (n.contentId == null ? "n" + n.id : n.contentId) + ".png"));
            o.addProperty("subjectCode", n.subjectCode);
            out.add(o);
        }
        return out;
    }

    private JsonObject unread(Backend.Req r) {
        long n = 0;
        for (Notice x : noticesFor(r.u)) if (!isRead(r.u, x)) n++;
        return item(new com.google.gson.JsonPrimitive(n));
    }

    private JsonObject readAll(Backend.Req r) {
        for (Notice x : seed.notifications) r.u.read.add(x.id);
        return ok("Đã đánh dấu tất cả là đã đọc");
    }

    private JsonObject notifySwitch(Backend.Req r) {
        if (!r.s("action").matches("[01]")) return err(1, "Thao tác không hợp lệ");
        r.u.isRevNoti = Integer.parseInt(r.s("action"));
        return ok(r.u.isRevNoti == 1 ? "Đã bật thông báo" : "Đã tắt thông báo");
    }

    // ---- content ----

    private boolean locked(Content c, User u) { return c.cost > 0 && (u == null || u.pkg == null); }

    private int commentCount(long contentId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.contentId == contentId) n++;
        return n;
    }

    private JsonObject contentJson(Content c, User u) {
        boolean locked = locked(c, u);
        JsonObject o = new JsonObject();
        o.addProperty("contentID", c.id); o.addProperty("subjectCode", c.subjects.get(0));
        o.add("subjectCodes", Backend.GSON.toJsonTree(c.subjects));
        o.addProperty("linkShare", http.url("share/" + c.id)); o.addProperty("author", c.author);
        o.addProperty("viewCount", String.valueOf(c.views)); o.addProperty("title", c.title);
        o.addProperty("description", c.description); o.addProperty("content", locked ? "" : c.html);
        o.addProperty("audioLink", "");
        o.addProperty("videoLink", "3".equals(c.type) && !locked ? http.url("media/video/clip.mp4") : "");
        o.addProperty("likeCount", String.valueOf(c.likes + c.likers.size()));
        o.addProperty("commentCount", commentCount(c.id)); o.addProperty("createDate", fmt(c.created));
        o.addProperty("emote", u != null && c.likers.contains(u.msisdn) ? 1 : 0);
        o.addProperty("cost", c.cost); o.addProperty("duration", c.duration);
        o.addProperty("isSaved", u != null && u.saved.contains(c.id));
        o.addProperty("image", http.url("media/img/news-" + c.id + ".png")); o.addProperty("type", c.type);
        o.add("hashTags", Backend.GSON.toJsonTree(c.hashTags));
        return o;
    }

    /** contentType "1" text, "3" video, "0"/absent all; newest first. */
    private List<Content> filter(Iterable<Content> from, String subject, String type) {
        List<Content> out = new ArrayList<>();
        for (Content c : from)
            if ((subject == null || c.subjects.contains(subject)) && (type.isEmpty() || "0".equals(type) || type.equals(c.type))) out.add(c);
        return out;
    }

    private static void newestFirst(List<Content> list) {
        Collections.sort(list, new Comparator<Content>() { public int compare(Content a, Content b) { return Long.compare(b.created, a.created); } });
    }

    private List<JsonObject> json(List<Content> list, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (Content c : list) out.add(contentJson(c, u));
        return out;
    }

    private Subject subject(String code) {
        for (Subject s : seed.subjects) if (s.code.equals(code)) return s;
        return null;
    }

    private JsonObject subjectContents(Backend.Req r) {
        if (subject(r.s("subjectCode")) == null) return err(1, "Chuyên mục không tồn tại");
        List<Content> list = filter(contents.values(), r.s("subjectCode"), r.s("contentType"));
        newestFirst(list);
        return page(json(list, r.u), r, 20);
    }

    private JsonObject subjects(Backend.Req r) {
        int size = Math.max(0, r.n("pageSize", 3));
        List<JsonObject> out = new ArrayList<>();
        for (Subject s : seed.subjects) {
            List<Content> list = filter(contents.values(), s.code, r.s("contentType"));
            newestFirst(list);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id); o.addProperty("title", s.title); o.addProperty("code", s.code);
            o.add("contents", Backend.array(json(list.subList(0, Math.min(size, list.size())), r.u)));
            out.add(o);
        }
        return list(out, 0);
    }

    /** A user's liked or saved items, last action first. */
    private List<JsonObject> mine(LinkedHashSet<Long> ids, Backend.Req r) {
        List<Content> list = new ArrayList<>();
        for (Long id : ids) list.add(0, contents.get(id));
        return json(filter(list, null, r.s("contentType")), r.u);
    }

    private JsonObject banners(Backend.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Banner b : seed.banners) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id); o.addProperty("name", b.name);
            o.addProperty("link", http.url("share/" + b.contentId)); o.addProperty("image", http.url("media/img/banner-" + b.id + ".png"));
            out.add(o);
        }
        return list(out, 0);
    }

    private JsonObject detail(Backend.Req r) {
        if (!r.s("notificationId").isEmpty()) {
            if (r.u == null) return err(403, "Bạn cần đăng nhập để xem thông báo");
            for (Notice n : seed.notifications)
                if (n.id == r.id("notificationId")) {
                    r.u.read.add(n.id);
                    JsonObject c = new JsonObject();
                    c.addProperty("contentID", n.contentId == null ? 0 : n.contentId); c.addProperty("title", n.title);
                    c.addProperty("createDate", fmt(n.created)); c.addProperty("content", n.content); c.addProperty("type", "1");
                    c.addProperty("subjectCode", n.subjectCode == null ? "" : n.subjectCode);
                    JsonObject o = ok("Thành công"); o.add("content", c); return o;
                }
            return err(1, "Không tìm thấy thông báo");
        }
        Content c = contents.get(r.id("contentId"));
        if (c == null) return err(1, "Không tìm thấy nội dung");
        if (locked(c, r.u)) return err(2, PAYWALL);
        JsonObject o = ok("Thành công");
        o.add("content", contentJson(c, r.u));
        return o;
    }

    private JsonObject commentList(Backend.Req r) {
        long id = r.id("contentId");
        if (!contents.containsKey(id)) return err(1, "Không tìm thấy nội dung");
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) if (c.contentId == id) list.add(c);
        Collections.sort(list, new Comparator<Comment>() { public int compare(Comment a, Comment b) { return Long.compare(b.created, a.created); } });
        List<JsonObject> out = new ArrayList<>();
        for (Comment c : list) {
            User author = users.get(c.msisdn);
            JsonObject o = new JsonObject(), who = new JsonObject();
            o.addProperty("comment", c.text); o.addProperty("commentId", c.id);
            o.addProperty("emote", r.u != null && c.likers.contains(r.u.msisdn) ? 1 : 0);
            o.addProperty("lastEdit", fmt(c.created)); o.addProperty("likeCount", c.likes + c.likers.size());
            who.addProperty("name", author != null && author.name != null ? author.name : "0" + c.msisdn.substring(2, 8) + "xxxx");
            who.addProperty("image", author != null && author.image != null ? author.image : "");
            o.add("user", who); o.addProperty("totalPageReplies", 0);
            out.add(o);
        }
        return page(out, r, 3);
    }

    private JsonObject addComment(Backend.Req r) {
        long id = r.id("contentId");
        if (!contents.containsKey(id)) return err(1, "Không tìm thấy nội dung");
        String text = r.s("comment");
        if (text.isEmpty() || text.length() > 250) return err(1, "Bình luận phải có từ 1 đến 250 ký tự");
        Comment c = new Comment();
        c.id = nextCommentId++; c.contentId = id; c.msisdn = r.u.msisdn; c.text = text; c.created = System.currentTimeMillis();
        comments.put(c.id, c);
        return ok("Bình luận đã được ghi nhận");
    }

    private JsonObject likeComment(Backend.Req r) {
        Comment c = comments.get(r.id("commentId"));
        if (c == null) return err(1, "Không tìm thấy bình luận");
        if (!r.s("emote").matches("[01]")) return err(1, "Thao tác không hợp lệ");
        if ("1".equals(r.s("emote"))) c.likers.add(r.u.msisdn); else c.likers.remove(r.u.msisdn);
        return ok("Thành công");
    }

    private JsonObject likeContent(Backend.Req r) {
        Content c = contents.get(r.id("contentId"));
        if (c == null) return err(1, "Không tìm thấy nội dung");
        if (!r.s("emote").matches("[01]")) return err(1, "Thao tác không hợp lệ");
        r.u.liked.remove(c.id);
        if ("1".equals(r.s("emote"))) { c.likers.add(r.u.msisdn); r.u.liked.add(c.id); } else c.likers.remove(r.u.msisdn);
        return ok("Thành công");
    }

    private JsonObject addView(Backend.Req r) {
        Content c = contents.get(r.id("contentId"));
        if (c == null) return err(1, "Không tìm thấy nội dung");
        c.views++;
        return ok("Thành công");
    }

    /** The app sends its current state: action "0" (not saved yet) saves, "1" (saved) unsaves. */
    private JsonObject save(Backend.Req r) {
        Content c = contents.get(r.id("contentId"));
        if (c == null) return err(1, "Không tìm thấy nội dung");
        if (!r.s("action").matches("[01]")) return err(1, "Thao tác không hợp lệ");
        r.u.saved.remove(c.id);
        if ("0".equals(r.s("action"))) r.u.saved.add(c.id);
        return ok("Thành công");
    }

    // ---- search ----

    private static String fold(String s) {
        return Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace('đ', 'd'), Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim();
    }

    /** isHashTag "true": items tagged with the keyword; else items whose title holds every word of it. */
    private JsonObject search(Backend.Req r) {
        String key = fold(r.s("keyWord").replaceFirst("^#", ""));
        boolean tag = "true".equalsIgnoreCase(r.s("isHashTag"));
        List<Content> hits = new ArrayList<>();
        if (!key.isEmpty())
            for (Content c : contents.values()) {
                boolean hit = true;
                if (tag) { hit = false; for (String t : c.hashTags) hit |= fold(t).equals(key); }
                else for (String w : key.split("\\s+")) hit &= fold(c.title).contains(w);
                if (hit) hits.add(c);
            }
        newestFirst(hits);
        return page(json(hits, r.u), r, 20);
    }

    private JsonObject hotKeywords(Backend.Req r) {
        List<Map.Entry<String, Integer>> all = new ArrayList<>(keywordCounts.entrySet());
        Collections.sort(all, new Comparator<Map.Entry<String, Integer>>() {
            public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) { return b.getValue() - a.getValue(); }
        });
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Integer> e : all) keys.add(e.getKey());
        return strings(keys, r.n("pageSize", 12));
    }

    private JsonObject addKeyword(Backend.Req r) {
        String key = r.s("key");
        if (key.isEmpty() || key.length() > 100) return err(1, "Từ khóa không hợp lệ");
        for (java.util.Iterator<String> it = r.u.recent.iterator(); it.hasNext(); ) if (fold(it.next()).equals(fold(key))) it.remove();
        r.u.recent.addFirst(key);
        while (r.u.recent.size() > 50) r.u.recent.removeLast();
        String known = key;
        for (String k : keywordCounts.keySet()) if (fold(k).equals(fold(key))) known = k;
        Integer n = keywordCounts.get(known);
        keywordCounts.put(known, n == null ? 1 : n + 1);
        return ok("Đã lưu từ khóa");
    }

    // ---- sport ----

    private JsonObject teamJson(Team t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id); o.addProperty("leagueId", t.leagueId); o.addProperty("name", t.name);
        o.addProperty("image", http.url("media/img/logo-" + t.id + ".png"));
        return o;
    }

    private boolean knownLeague(long id) {
        for (JsonObject l : seed.leagues) if (l.get("id").getAsLong() == id) return true;
        return false;
    }

    /** Standings from the played matches: 3 points a win, 1 a draw; ties by goal difference, goals. */
    private JsonObject teams(Backend.Req r) {
        long league = r.id("leagueId");
        if (!knownLeague(league)) return err(1, "Giải đấu không tồn tại");
        final Map<Long, int[]> s = new HashMap<>();   // played, points, goals for, goals against
        List<Team> teams = new ArrayList<>();
        for (Team t : seed.teams) if (t.leagueId == league) { teams.add(t); s.put(t.id, new int[4]); }
        for (Match m : seed.matches)
            if (m.leagueId == league && m.hostScore != null && m.guestScore != null && m.at < System.currentTimeMillis()) {
                int[] h = s.get(m.host), g = s.get(m.guest);
                h[0]++; g[0]++; h[2] += m.hostScore; h[3] += m.guestScore; g[2] += m.guestScore; g[3] += m.hostScore;
                int d = Integer.compare(m.hostScore, m.guestScore);
                h[1] += d > 0 ? 3 : d == 0 ? 1 : 0; g[1] += d < 0 ? 3 : d == 0 ? 1 : 0;
            }
        Collections.sort(teams, new Comparator<Team>() {
            public int compare(Team a, Team b) {
                int[] x = s.get(a.id), y = s.get(b.id);
                if (x[1] != y[1]) return y[1] - x[1];
                if (x[2] - x[3] != y[2] - y[3]) return (y[2] - y[3]) - (x[2] - x[3]);
                return y[2] != x[2] ? y[2] - x[2] : a.name.compareTo(b.name);
            }
        });
        List<JsonObject> out = new ArrayList<>();
        for (Team t : teams) {
            int[] x = s.get(t.id);
            JsonObject o = teamJson(t);
            o.addProperty("rank", out.size() + 1); o.addProperty("point", x[1]); o.addProperty("offset", x[2] - x[3]); o.addProperty("matchQuantity", x[0]);
            out.add(o);
        }
        return list(out, 0);
    }

    /** coming: kick-off now or later, soonest first; before: kicked off already, latest first. */
    private JsonObject matches(Backend.Req r, final boolean coming) {
        long league = r.id("leagueId"), now = System.currentTimeMillis();
        if (!knownLeague(league)) return err(1, "Giải đấu không tồn tại");
        Map<Long, Team> teams = new HashMap<>();
        for (Team t : seed.teams) teams.put(t.id, t);
        List<Match> list = new ArrayList<>();
        for (Match m : seed.matches) if (m.leagueId == league && (m.at >= now) == coming) list.add(m);
        Collections.sort(list, new Comparator<Match>() { public int compare(Match a, Match b) { return coming ? Long.compare(a.at, b.at) : Long.compare(b.at, a.at); } });
        List<JsonObject> out = new ArrayList<>();
        for (Match m : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id); o.addProperty("leagueId", m.leagueId);
            o.add("host", teamJson(teams.get(m.host))); o.add("guest", teamJson(teams.get(m.guest)));
            o.addProperty("hostScore", coming ? null : m.hostScore); o.addProperty("guestScore", coming ? null : m.guestScore);
            o.addProperty("matchDate", fmt(m.at));
            out.add(o);
        }
        return list(out, 0);
    }

    private List<JsonObject> medals() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : seed.medals) {
            JsonObject o = m.deepCopy();
            o.addProperty("total", m.get("gold").getAsInt() + m.get("silver").getAsInt() + m.get("bronze").getAsInt());
            o.addProperty("flag", http.url("media/img/flag-" + m.get("id").getAsLong() + ".png"));
            out.add(o);
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                for (String k : Arrays.asList("gold", "silver", "bronze")) {
                    int d = b.get(k).getAsInt() - a.get(k).getAsInt();
                    if (d != 0) return d;
                }
                return 0;
            }
        });
        return out;
    }

    // ---- files: {content type, bytes} or null ----

    Object[] file(String path) throws Exception {
        if (path.equals("media/video/clip.mp4"))
            return new Object[]{"video/mp4", Files.readAllBytes(new File(http.dataDir, "clip.mp4").toPath())};
        synchronized (this) {
            if (path.startsWith("media/upload/")) {
                byte[] b = uploads.get(path.substring(13));
                return b == null ? null : new Object[]{path.endsWith(".png") ? "image/png" : "image/jpeg", b};
            }
            if (path.matches("media/img/[a-z0-9-]+\\.png")) {
                String name = path.substring(10, path.length() - 4);
                if (!images.containsKey(name)) images.put(name, placeholder(name));
                return images.get(name) == null ? null : new Object[]{"image/png", images.get(name)};
            }
            if (path.matches("share/\\d+") && contents.containsKey(Long.parseLong(path.substring(6)))) {
                Content c = contents.get(Long.parseLong(path.substring(6)));
                String t = c.title.replace("&", "&amp;").replace("<", "&lt;");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t + "</h1><p>"
                        + c.description.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
                return new Object[]{"text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
            }
        }
        return null;
    }

    /** One solid shape in a colour of its own per name: rectangles for pictures, discs for logos and avatars. */
    private static byte[] placeholder(String name) throws Exception {
        String kind = name.split("-")[0];
        int w, h;
        boolean disc = kind.equals("avatar") || kind.equals("logo");
        if (kind.equals("news")) { w = 640; h = 360; }
        else if (kind.equals("banner")) { w = 720; h = 300; }
        else if (kind.equals("flag")) { w = 120; h = 80; }
        else if (kind.equals("pkg")) { w = 320; h = 160; }
        else if (disc) { w = h = 128; }
        else return null;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.8f));
        if (disc) g.fillOval(0, 0, w, h); else g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
