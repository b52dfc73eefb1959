/*
 * Stand-in for the delivery backend that the app's data/apis/WebService.kt calls. The real server
 * can't be had here, so the tests and the start run this one in-process on 127.0.0.1 and point
 * Config.BASE_URL_LIVE at the URL that start() returns. Its state lives in memory, seeded from
 * seed.json beside this file; the seed's images (media/) and uploaded files are served under
 * /media/. WebService.getDirection goes to Google's own host, not here.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * One backend per JVM. Every answer is {"data": ..., "message": ...}; an error is {"message": ...}
 * with 401 (no, unknown or ended token), 403 (blocked account), 409 (rules changed since sign-in),
 * 404 (unknown company, agent, task, order or page) or 422 (missing or wrong input).
 */
public final class Backend {
    private static final File DIR = new File("stubs/backend");
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern SEED_DAY = Pattern.compile("today([+-]\\d+)? (\\d\\d:\\d\\d:\\d\\d)");

    private static HttpServer server;
    private static String mediaUrl;
    private static JsonObject seed;
    private static final Map<Integer, JsonObject> agents = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    /** Token → agent id, and the agent's rules version when the token was given. */
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, Integer> tokenRules = new HashMap<>();
    private static final Map<Integer, Integer> rules = new HashMap<>();
    private static final Map<String, String> otps = new HashMap<>();
    private static final Map<Integer, Map<String, String>> logs = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static int notificationId = 0;

    private Backend() {
    }

    /** Starts a fresh backend from the seed (stopping a running one) and returns its base URL. */
    public static synchronized String start() {
        stop();
        load();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", Backend::handle);
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        mediaUrl = host + "/media/";
        return host + "/api/";
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last one-time code sent to this phone number, or null. */
    public static synchronized String lastOtp(String phone) {
        return otps.get(digits(phone));
    }

    /** Signs the agent in as auth/login does, without a code; the user JSON as the app saves it. */
    public static synchronized String signIn(String phone) {
        JsonObject agent = agentByPhone(phone);
        return GSON.toJson(userJson(agent, newToken(agent)));
    }

    /** The data map of an order request push ("AR") or an order acknowledgement ("ACK"). */
    public static synchronized Map<String, String> pushData(String type, int orderId, String phone) {
        JsonObject order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("No order has the id " + orderId);
        JsonObject agent = agentByPhone(phone);
        List<JsonObject> orderTasks = tasksOf(orderId);
        JsonObject location = orderTasks.get(0).getAsJsonObject("location");
        JsonObject customer = order.getAsJsonObject("customer");
        Map<String, String> data = new LinkedHashMap<>();
        notificationId++;
        data.put("type", type);
        data.put("title", "AR".equals(type) ? "New order request" : "Order assigned");
        data.put("body", "Order #" + orderId + " for " + str(customer, "name") + ", "
                + orderTasks.size() + " task(s)");
        data.put("id", String.valueOf(notificationId));
        data.put("unique_id", String.valueOf(notificationId));
        data.put("order_id", String.valueOf(orderId));
        data.put("detail_id", str(orderTasks.get(0), "id"));
        data.put("driver_id", str(agent, "id"));
        data.put("address", str(location, "address"));
        data.put("sort_name", str(location, "short_name"));
        data.put("lat", str(location, "latitude"));
        data.put("long", str(location, "longitude"));
        data.put("customer_name", str(customer, "name"));
        data.put("customer_phone_number", str(customer, "phone_number"));
        data.put("cash_to_be_collected", str(order, "cash_to_be_collected"));
        data.put("task_count", String.valueOf(orderTasks.size()));
        data.put("status", "0");
        data.put("client_code", str(seed.getAsJsonObject("company"), "short_code"));
        data.put("device_token", str(agent, "device_token"));
        data.put("device_type", str(agent, "device_type"));
        data.put("created_at", str(order, "created_at"));
        data.put("updated_at", str(order, "updated_at"));
        data.put("notification_time", now());
        data.values().removeIf(value -> value == null);
        return data;
    }

    /** The task as the app receives it, with its status, note and file names. */
    public static synchronized JsonObject task(int taskId) {
        return taskJson(tasks.get(taskId));
    }

    /** The agent as the app receives it (without a token). */
    public static synchronized JsonObject agent(String phone) {
        return userJson(agentByPhone(phone), null);
    }

    /** The fields of the agent's last agent/logs call, or null. */
    public static synchronized Map<String, String> lastLog(String phone) {
        return logs.get(agentByPhone(phone).get("id").getAsInt());
    }

    /** Blocks the account: its calls answer 403. */
    public static synchronized void block(String phone) {
        agentByPhone(phone).addProperty("is_activated", 0);
    }

    /** Changes the account's rules: tokens given before answer 409. */
    public static synchronized void changeRules(String phone) {
        rules.merge(agentByPhone(phone).get("id").getAsInt(), 1, Integer::sum);
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Request request = new Request(exchange);
            if (request.path.startsWith("/media/")) {
                String name = request.path.substring("/media/".length());
                body = media(name);
                type = name.endsWith(".png") ? "image/png"
                        : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            } else {
                JsonElement answer;
                synchronized (Backend.class) {
                    answer = route(request);
                }
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            code = failure.code;
            body = GSON.toJson(message(failure.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            body = GSON.toJson(message("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static JsonElement route(Request request) {
        switch (request.method + " " + request.path) {
            case "POST /api/shortCode":
                return envelope(company(request.param("shortCode")), "Company found");
            case "POST /api/auth/sendOtp":
                return sendOtp(request);
            case "POST /api/auth/login":
                return login(request);
            case "POST /api/auth/signup":
                return signup(request);
            case "GET /api/cmscontent":
                return cms(request);
            case "GET /api/auth/logout":
                return logout(request);
            case "GET /api/updateStatus":
                return updateStatus(request);
            case "GET /api/taskList":
                return envelope(openTasks(signedIn(request), !"1".equals(request.param("all"))), "Tasks");
            case "POST /api/updateTaskStatus":
                return updateTaskStatus(request);
            case "GET /api/task/history":
                return history(request);
            case "POST /api/task/accecpt/reject":
                return acceptReject(request);
            case "POST /api/agent/logs":
                return log(request);
            default:
                throw new Failure(404, "No such endpoint: " + request.method + " " + request.path);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private static JsonObject company(String shortCode) {
        JsonObject company = seed.getAsJsonObject("company");
        if (shortCode == null || !str(company, "short_code").equalsIgnoreCase(shortCode.trim())) {
            throw new Failure(404, "No company has the short code " + shortCode);
        }
        JsonObject out = company.deepCopy();
        out.addProperty("logo", mediaUrl + str(company, "logo"));
        return out;
    }

    private static JsonElement sendOtp(Request request) {
        String phone = request.required("phone_number");
        JsonObject agent = agentByPhone(phone);
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(digits(phone), otp);
        System.out.println("[backend] one-time code for " + str(agent, "phone_number") + ": " + otp);
        JsonObject data = new JsonObject();
        data.addProperty("phone_number", str(agent, "phone_number"));
        return envelope(data, "OTP sent");
    }

    private static JsonElement login(Request request) {
        String phone = request.required("phone_number");
        String otp = request.required("otp");
        JsonObject agent = agentByPhone(phone);
        if (!otp.trim().equals(otps.get(digits(phone)))) {
            throw new Failure(422, "The code is wrong or has expired");
        }
        checkActive(agent);
        otps.remove(digits(phone));
        if (request.param("device_type") != null) agent.addProperty("device_type", request.param("device_type"));
        if (request.param("device_token") != null) agent.addProperty("device_token", request.param("device_token"));
        return envelope(userJson(agent, newToken(agent)), "Signed in");
    }

    private static JsonElement signup(Request request) {
        JsonObject agent = new JsonObject();
        for (String field : new String[]{"name", "phone_number", "type", "vehicle_type_id", "make_model",
                "plate_number", "color"}) {
            agent.addProperty(field, request.required(field).trim());
        }
        Upload picture = request.files.get("profile_picture");
        if (picture == null) throw new Failure(422, "profile_picture is required");
        String phone = str(agent, "phone_number");
        for (JsonObject other : agents.values()) {
            if (digits(str(other, "phone_number")).equals(digits(phone))) {
                throw new Failure(422, "The phone number " + phone + " is already registered");
            }
        }
        int id = agents.keySet().stream().max(Integer::compare).orElse(0) + 1;
        uploads.put(picture.fileName, picture.bytes);
        agent.addProperty("id", id);
        agent.addProperty("team_id", seed.getAsJsonArray("teams").get(0).getAsJsonObject().get("id").getAsInt());
        agent.addProperty("profile_picture", picture.fileName);
        agent.addProperty("is_available", 0);
        agent.addProperty("is_activated", 1);
        agent.add("geo_fence", new JsonArray());
        agent.addProperty("created_at", now());
        agent.addProperty("updated_at", now());
        agents.put(id, agent);
        rules.put(id, 0);
        return envelope(userJson(agent, null), "Account created");
    }

    private static JsonElement cms(Request request) {
        String id = request.required("cms_id");
        for (JsonElement page : seed.getAsJsonArray("cms")) {
            if (str(page.getAsJsonObject(), "id").equals(id.trim())) return envelope(page.deepCopy(), "Page");
        }
        throw new Failure(404, "No page has the id " + id);
    }

    private static JsonElement logout(Request request) {
        JsonObject agent = session(request);
        tokens.remove(request.token);
        tokenRules.remove(request.token);
        JsonObject data = new JsonObject();
        data.add("is_available", agent.get("is_available"));
        return envelope(data, "Signed out");
    }

    private static JsonElement updateStatus(Request request) {
        JsonObject agent = signedIn(request);
        String deviceToken = request.param("device_token") == null ? "" : request.param("device_token").trim();
        int available = deviceToken.isEmpty() ? 0 : 1;
        agent.addProperty("is_available", available);
        if (available == 1) agent.addProperty("device_token", deviceToken);
        agent.addProperty("updated_at", now());
        JsonObject data = new JsonObject();
        data.addProperty("is_available", available);
        data.add("data", openTasks(agent, true));
        return envelope(data, available == 1 ? "You are on duty" : "You are off duty");
    }

    private static JsonElement updateTaskStatus(Request request) {
        JsonObject agent = signedIn(request);
        JsonObject task = tasks.get(number(request.required("task_id")));
        if (task == null || !agent.get("id").equals(orders.get(task.get("order_id").getAsInt()).get("driver_id"))) {
            throw new Failure(404, "You have no task with the id " + request.param("task_id"));
        }
        int status = number(request.required("task_status"));
        int current = number(str(task, "task_status"));
        String[] timeFields = {null, null, "started_time", "reached_time", "Completed_time", "failed_time"};
        if (status < 2 || status > 5) throw new Failure(422, "Unknown task status " + status);
        if (current >= 4) throw new Failure(422, "The task is already finished");
        if (status <= current) throw new Failure(422, "The task is already past that status");
        task.addProperty("task_status", String.valueOf(status));
        task.addProperty(timeFields[status], now());
        task.addProperty("updated_at", now());
        if (request.param("note") != null) task.addProperty("note", request.param("note"));
        for (String part : new String[]{"signature", "image"}) {
            Upload file = request.files.get(part);
            if (file != null) {
                uploads.put(file.fileName, file.bytes);
                task.addProperty(part, file.fileName);
            }
        }
        return envelope(taskJson(task), "Task updated");
    }

    private static JsonElement history(Request request) {
        JsonObject agent = signedIn(request);
        List<JsonObject> finished = new ArrayList<>();
        for (JsonObject task : agentTasks(agent)) {
            if (number(str(task, "task_status")) >= 4) finished.add(task);
        }
        finished.sort(Comparator.comparing(Backend::finishedTime).reversed());
        JsonArray list = new JsonArray();
        finished.forEach(task -> list.add(taskJson(task)));
        double cash = 0;
        for (JsonObject order : orders.values()) {
            List<JsonObject> orderTasks = tasksOf(order.get("id").getAsInt());
            boolean completed = agent.get("id").equals(order.get("driver_id"))
                    && orderTasks.stream().allMatch(task -> "4".equals(str(task, "task_status")));
            if (completed && order.has("cash_to_be_collected")) cash += Double.parseDouble(str(order, "cash_to_be_collected"));
        }
        JsonObject data = new JsonObject();
        data.add("tasks", list);
        data.addProperty("totalCashCollected", cash);
        return envelope(data, "History");
    }

    private static JsonElement acceptReject(Request request) {
        JsonObject agent = signedIn(request);
        int orderId = number(request.required("order_id"));
        JsonObject order = orders.get(orderId);
        if (order == null) throw new Failure(404, "No order has the id " + orderId);
        String driverId = request.param("driver_id");
        if (driverId != null && !driverId.trim().equals(str(agent, "id"))) {
            throw new Failure(422, "This request was sent to another agent");
        }
        String status = request.required("status").trim();
        boolean mine = agent.get("id").equals(order.get("driver_id"));
        if (order.has("driver_id") && !mine) throw new Failure(422, "The order has been taken by another agent");
        if ("1".equals(status)) {
            order.add("driver_id", agent.get("id"));
            order.addProperty("status", "1");
            for (JsonObject task : tasksOf(orderId)) {
                if ("0".equals(str(task, "task_status"))) task.addProperty("task_status", "1");
                task.addProperty("assigned_time", now());
                task.addProperty("accepted_time", now());
            }
            return envelope(new JsonPrimitive("Order accepted"), "Order accepted");
        } else if ("2".equals(status)) {
            if (mine) throw new Failure(422, "The order is already yours");
            for (JsonObject task : tasksOf(orderId)) task.addProperty("declined_time", now());
            return envelope(new JsonPrimitive("Order rejected"), "Order rejected");
        }
        throw new Failure(422, "Unknown status " + status);
    }

    private static JsonElement log(Request request) {
        JsonObject agent = signedIn(request);
        Map<String, String> fields = new LinkedHashMap<>(request.params);
        fields.put("time", now());
        logs.put(agent.get("id").getAsInt(), fields);
        JsonObject data = new JsonObject();
        data.add("tasks", openTasks(agent, true));
        data.add("user", userJson(agent, request.token));
        return envelope(data, "Position saved");
    }

    private static byte[] media(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        try (InputStream in = name.contains("/") ? null : open("media/" + name)) {
            if (in != null) return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new Failure(404, "No file " + name);
    }

    /** A file of stubs/backend in the project directory, else the same path on the class path; or null. */
    private static InputStream open(String name) throws IOException {
        File file = new File(DIR, name);
        return file.isFile() ? new FileInputStream(file) : Backend.class.getResourceAsStream("/" + name);
    }

    // ---------------------------------------------------------------- state

    private static void load() {
        try (InputStream in = open("seed.json")) {
            if (in == null) throw new IOException("no stubs/backend/seed.json in the project directory or on the class path");
            seed = resolveDays(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<?, ?> map : List.of(agents, orders, tasks, tokens, tokenRules, rules, otps, logs, uploads)) map.clear();
        for (JsonElement element : seed.getAsJsonArray("agents")) {
            JsonObject agent = element.getAsJsonObject();
            agents.put(agent.get("id").getAsInt(), agent);
            rules.put(agent.get("id").getAsInt(), 0);
        }
        for (JsonElement element : seed.remove("orders").getAsJsonArray()) {
            JsonObject order = element.getAsJsonObject();
            int orderId = order.get("id").getAsInt();
            order.add("customer_id", order.getAsJsonObject("customer").get("id"));
            for (JsonElement taskElement : order.remove("tasks").getAsJsonArray()) {
                JsonObject task = taskElement.getAsJsonObject();
                task.addProperty("order_id", orderId);
                task.add("location_id", task.getAsJsonObject("location").get("id"));
                task.add("created_at", order.get("created_at"));
                task.add("updated_at", order.get("updated_at"));
                tasks.put(task.get("id").getAsInt(), task);
            }
            orders.put(orderId, order);
        }
    }

    /** Turns "today", "today+1" or "today-1" followed by a time into that UTC date and time. */
    private static JsonElement resolveDays(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, resolveDays(array.get(i)));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = SEED_DAY.matcher(element.getAsString());
            if (matcher.matches()) {
                int days = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1));
                return new JsonPrimitive(LocalDate.now(ZoneOffset.UTC).plusDays(days) + " " + matcher.group(2));
            }
        }
        return element;
    }

    private static JsonObject agentByPhone(String phone) {
        for (JsonObject agent : agents.values()) {
            if (digits(str(agent, "phone_number")).equals(digits(phone))) return agent;
        }
        throw new Failure(404, "No agent is registered with the number " + phone);
    }

    private static String newToken(JsonObject agent) {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        int id = agent.get("id").getAsInt();
        tokens.put(token.toString(), id);
        tokenRules.put(token.toString(), rules.get(id));
        return token.toString();
    }

    /** The agent whose token came with the request; 401 for none or an unknown one. */
    private static JsonObject session(Request request) {
        if (request.token == null) throw new Failure(401, "Please sign in");
        Integer id = tokens.get(request.token);
        if (id == null) throw new Failure(401, "Your session has expired, please sign in again");
        return agents.get(id);
    }

    /** As session, and the account must be active and its rules unchanged since sign-in. */
    private static JsonObject signedIn(Request request) {
        JsonObject agent = session(request);
        checkActive(agent);
        if (!tokenRules.get(request.token).equals(rules.get(agent.get("id").getAsInt()))) {
            throw new Failure(409, "Your company has changed its rules, please sign in again");
        }
        return agent;
    }

    private static void checkActive(JsonObject agent) {
        if (agent.get("is_activated").getAsInt() != 1) {
            throw new Failure(403, "Your account has been blocked, please contact your company");
        }
    }

    private static List<JsonObject> tasksOf(int orderId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject task : tasks.values()) {
            if (task.get("order_id").getAsInt() == orderId) list.add(task);
        }
        return list;
    }

    private static List<JsonObject> agentTasks(JsonObject agent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject task : tasks.values()) {
            if (agent.get("id").equals(orders.get(task.get("order_id").getAsInt()).get("driver_id"))) list.add(task);
        }
        return list;
    }

    /** The agent's tasks that are assigned, started or arrived; by order time, then order and task id. */
    private static JsonArray openTasks(JsonObject agent, boolean todayOnly) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject task : agentTasks(agent)) {
            int status = number(str(task, "task_status"));
            String orderTime = str(orders.get(task.get("order_id").getAsInt()), "order_time");
            if (status >= 1 && status <= 3 && (!todayOnly || orderTime.startsWith(today))) open.add(task);
        }
        open.sort(Comparator.comparing((JsonObject task) -> str(orders.get(task.get("order_id").getAsInt()), "order_time"))
                .thenComparing(task -> task.get("order_id").getAsInt())
                .thenComparing(task -> task.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        open.forEach(task -> list.add(taskJson(task)));
        return list;
    }

    private static String finishedTime(JsonObject task) {
        String time = str(task, "4".equals(str(task, "task_status")) ? "Completed_time" : "failed_time");
        return time == null ? "" : time;
    }

    private static JsonObject taskJson(JsonObject task) {
        JsonObject out = task.deepCopy();
        for (JsonElement type : seed.getAsJsonArray("task_types")) {
            if (type.getAsJsonObject().get("id").equals(task.get("task_type_id"))) out.add("tasktype", type.deepCopy());
        }
        out.add("order", orders.get(task.get("order_id").getAsInt()).deepCopy());
        return out;
    }

    private static JsonObject userJson(JsonObject agent, String token) {
        JsonObject user = agent.deepCopy();
        for (JsonElement team : seed.getAsJsonArray("teams")) {
            if (team.getAsJsonObject().get("id").equals(agent.get("team_id"))) user.add("team", team.deepCopy());
        }
        user.add("task_proof", seed.get("task_proof").deepCopy());
        user.add("client_preference", seed.get("client_preference").deepCopy());
        if (agent.has("profile_picture")) user.addProperty("image_url", mediaUrl + str(agent, "profile_picture"));
        if (token != null) user.addProperty("access_token", token);
        return user;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject envelope(JsonElement data, String message) {
        JsonObject out = message(message);
        out.add("data", data);
        return out;
    }

    private static JsonObject message(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return out;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(422, "Not a number: " + value);
        }
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A request's method, path, bearer token, query/form/multipart fields and uploaded files. */
    private static final class Request {
        final String method;
        final String path;
        final String token;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            addFields(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                addFields(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                String boundary = MediaType.get(type).parameter("boundary");
                try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String disposition = part.headers().get("Content-Disposition");
                        String name = dispositionValue(disposition, "name");
                        String fileName = dispositionValue(disposition, "filename");
                        byte[] bytes = part.body().readByteArray();
                        if (fileName != null) files.put(name, new Upload(fileName, bytes));
                        else params.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String required(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) throw new Failure(422, name + " is required");
            return value;
        }

        private void addFields(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private static String dispositionValue(String disposition, String key) {
            Matcher matcher = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(disposition);
            return matcher.find() ? matcher.group(1) : null;
        }
    }
}
