// Stand-in for the ad service: not the real servers, a small program started as its own process.
package com.dalmeria.adservice;

import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdResponse;
import com.dalmeria.sdk.proto.AdResponse3;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigMessage;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.Envelope;
import com.dalmeria.sdk.proto.Envelope2;
import com.dalmeria.sdk.proto.EventAction;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventRecord2;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.Impression;
import com.dalmeria.sdk.proto.ImpressionType;
import com.dalmeria.sdk.proto.PackedIntsMessage;
import com.dalmeria.sdk.proto.PageEntry;
import com.dalmeria.sdk.proto.PageRequest;
import com.dalmeria.sdk.proto.ReportResponse;
import com.dalmeria.sdk.proto.PageInfo2;
import com.dalmeria.sdk.proto.SessionBuilder;
import com.dalmeria.sdk.proto.StringPairMessage;
import com.dalmeria.sdk.proto.TextPairMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the ad service (config, ad, report and event servers, and the hosts that serve the
 * ads' files and trackers). It is not the real service: a small program started as its own
 * process that answers from a folder of ad files and prints every request it gets.
 * Usage: AdService ADS_FOLDER [PORT [KEYSTORE]].
 */
public final class AdService {
    public final Path folder;
    public final PrintStream log;
    /** The code that reports are answered with; /control/report-code?N sets it (1 = accepted). */
    public volatile int reportCode = 1;

    public AdService(Path folder, PrintStream log) {
        this.folder = folder;
        this.log = log;
    }

    public static void main(String[] args) throws Exception {
        Path folder = Paths.get(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        String keystore = args.length > 2 ? args[2] : "target/adservice.p12";
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        new AdService(folder, out).start(port, keystore);
        out.println("ready " + port);
    }

    public void start(int port, String keystorePath) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String host = exchange.getRequestHeaders().getFirst("Host");
            String path = exchange.getRequestURI().getPath();
            byte[] reply;
            switch (path) {
                case "/api/v1/config":
                    reply = config(body);
                    break;
                case "/api/v1/mnt":
                    reply = ad(body);
                    break;
                case "/api/v1/report":
                    reply = report(body);
                    break;
                case "/api/v1/event":
                    reply = event(body);
                    break;
                case "/control/report-code":
                    reportCode = Integer.parseInt(exchange.getRequestURI().getQuery());
                    log.println("control report-code=" + reportCode);
                    reply = new byte[0];
                    break;
                default:
                    reply = serveFile(exchange, host, path);
                    break;
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(reply);
                }
            }
        } catch (Throwable t) {
            log.println("error " + exchange.getRequestURI() + " " + t);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * The config server: success for an app id that apps.txt lists, the invalid-app-id code (101)
     * otherwise. Prints the app id and the consent states the request carries.
     */
    private byte[] config(byte[] body) throws IOException {
        Envelope request = (Envelope) Envelope.parser.parseFrom(body);
        String appId = request.secondField == null ? "" : request.secondField.host;
        PageInfo2 meta = request.fourthField == null ? PageInfo2.defaultInstance : request.fourthField;
        log.println("config appid=" + appId + " ccpa=" + meta.width_ + " coppa=" + meta.height_ + " gdpr=" + meta.depth_);
        SessionBuilder reply = ConfigResponse.DEFAULT_INSTANCE.f();
        if (apps().contains(appId)) {
            reply.code_ = 1;
            // Status 1, and a report section that asks for every report action, kept an hour and
            // retried once.
            ChannelConfig channel = new ChannelConfig();
            channel.retryCount = 1;
            channel.network = new PackedIntsMessage();
            channel.network.values = new com.dalmeria.sdk.g0.R1();
            for (EventType type : EventType.values()) {
                if (type != EventType.UNRECOGNIZED) {
                    channel.network.values.add(type.a());
                }
            }
            channel.network.value = 60 * 60 * 1000;
            channel.network.weight = 1;
            reply.config_ = channel;
        } else {
            reply.code_ = 101;
            reply.text_ = "invalid app id: " + appId;
        }
        reply.o();
        return reply.i().j();
    }

    /**
     * The ad server: the placement's file in the folder picks the ad, PLACEMENT.html an HTML ad and
     * PLACEMENT.xml a VAST video ad, of the format asked for; PLACEMENT.ttl may give its lifetime in
     * ms (30 minutes otherwise), PLACEMENT.style its style (see style). A placement with no file
     * gets no bid.
     */
    private byte[] ad(byte[] body) throws IOException {
        AdResponse3 request = (AdResponse3) AdResponse3.PARSER.parseFrom(body);
        String placement = request.requestId;
        log.println("ad placement=" + placement + " type=" + request.adType);
        AdResponse reply = new AdResponse();
        Path html = folder.resolve(placement + ".html");
        Path vast = folder.resolve(placement + ".xml");
        if (placement.isEmpty() || !(Files.isRegularFile(html) || Files.isRegularFile(vast))) {
            reply.responseCode = 2;
            reply.message = "no bid";
            return reply.j();
        }
        AdRequest ad = new AdRequest();
        ad.bidId = "bid-" + placement;
        ad.placementId = placement;
        ad.adType = request.adType;
        // The ad id (name) the ad options icon shows and its feedback dialog copies.
        ad.video = new StringPairMessage();
        ad.video.name = "ad-" + placement;
        if (Files.isRegularFile(html)) {
            ad.impType = ImpressionType.IMP_TYPE_BANNER.a();
            ad.app = new PageRequest();
            ad.app.name_ = new String(Files.readAllBytes(html), StandardCharsets.UTF_8);
            // The banner's size in dp.
            ad.app.index_ = 320;
            ad.app.size_ = 50;
            // A click tracker (field 51), sent when the ad is clicked.
            TextPairMessage click = new TextPairMessage();
            click.value = "https://trk.adservice.example/track/" + placement + "-click";
            ad.placements = List.of(click);
        } else {
            ad.impType = ImpressionType.IMP_TYPE_VIDEO.a();
            ad.device = new Impression();
            ad.device.label = new String(Files.readAllBytes(vast), StandardCharsets.UTF_8);
        }
        Path ttl = folder.resolve(placement + ".ttl");
        ad.connectionType = Files.isRegularFile(ttl) ? Integer.parseInt(Files.readString(ttl).trim()) : 30 * 60 * 1000;
        Path style = folder.resolve(placement + ".style");
        if (Files.isRegularFile(style)) {
            ad.user = style(Files.readString(style));
        }
        reply.responseCode = 1;
        reply.expireTime = System.currentTimeMillis();
        reply.details = ad;
        return reply.j();
    }

    /**
     * The ad's style from one line of "key=value" pairs: presenter (the video screen's type, 1 the
     * alternate one) and close (its close delay in s) go in request, endcard in response's type (the
     * end page), overlay in impression's type. A key that is absent is not sent.
     */
    private static EventRecord2 style(String line) {
        EventRecord2 style = new EventRecord2();
        for (String pair : line.trim().split("\\s+")) {
            String[] keyValue = pair.split("=", 2);
            int value = Integer.parseInt(keyValue[1]);
            switch (keyValue[0]) {
                case "presenter":
                    style.request = style.request == null ? new EventConfig() : style.request;
                    style.request.type = value;
                    break;
                case "close":
                    style.request = style.request == null ? new EventConfig() : style.request;
                    style.request.priority = value;
                    break;
                case "endcard":
                    style.response = new EventConfig();
                    style.response.type = value;
                    break;
                case "overlay":
                    style.impression = new EventConfig();
                    style.impression.type = value;
                    break;
            }
        }
        return style;
    }

    /** The report server: prints the report's action and answers with reportCode. */
    private byte[] report(byte[] body) throws IOException {
        Envelope2 request = (Envelope2) Envelope2.PARSER.parseFrom(body);
        int action = request.extras == null ? 0 : request.extras.actionType;
        EventType type = EventType.forNumber(action);
        log.println("report " + (type == null ? String.valueOf(action) : type.name()) + " code=" + reportCode);
        ReportResponse reply = new ReportResponse();
        reply.code_ = reportCode;
        reply.message_ = reportCode == 1 ? "" : "rejected";
        return reply.j();
    }

    /** The event server: prints the event's action and acknowledges it. */
    private byte[] event(byte[] body) throws IOException {
        ConfigMessage request = (ConfigMessage) ConfigMessage.parser.parseFrom(body);
        int action = request.extraInfo == null ? 0 : request.extraInfo.action;
        String name = String.valueOf(action);
        for (EventAction value : EventAction.values()) {
            if (value != EventAction.UNRECOGNIZED && value.a() == action) {
                name = value.name();
            }
        }
        log.println("event " + name);
        PageEntry reply = new PageEntry();
        reply.pageNumber = 1;
        reply.pageToken = "";
        return reply.j();
    }

    /** A file of the folder by its path, or an empty answer for a tracker URL. */
    private byte[] serveFile(HttpExchange exchange, String host, String path) throws IOException {
        String url = "https://" + host + exchange.getRequestURI();
        if (path.startsWith("/track/")) {
            log.println("tracker " + url);
            return new byte[0];
        }
        Path file = folder.resolve(path.substring(1)).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            log.println("missing " + url);
            return null;
        }
        log.println("file " + url);
        return Files.readAllBytes(file);
    }

    /** The app ids that the folder lists in apps.txt. */
    public List<String> apps() throws IOException {
        Path apps = folder.resolve("apps.txt");
        return Files.exists(apps) ? Files.readAllLines(apps, StandardCharsets.UTF_8) : List.of();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
