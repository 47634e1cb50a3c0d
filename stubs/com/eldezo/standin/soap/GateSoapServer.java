// Stand-in for the outside SOAP (WCF) services that app.soap's clients call: the dynamic-URL service
// (IDynamicWcf), the customer service (ICustomer) and the parking payment service (*SDK operations).
// A small com.sun.net.httpserver server that answers from its own in-memory state; the clients reach it
// through the system property eldezo.soap.url (default http://127.0.0.1:8778/).
package com.eldezo.standin.soap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class GateSoapServer {

    /** A registered customer. */
    public static final class Customer {
        public final String loginToken = UUID.randomUUID().toString();
        public String firstName = "";
        public String lastName = "";
        public final List<String> monthlyLocationIds = new ArrayList<>();
    }

    /** A parking ticket known to the payment service. */
    public static final class Ticket {
        public final String ticketId = UUID.randomUUID().toString();
        public final String locationName;
        public double amountDue;
        public double amountPaid;
        public boolean validated;

        public Ticket(String locationName, double amountDue) {
            this.locationName = locationName;
            this.amountDue = amountDue;
        }
    }

    private final HttpServer server;
    private final Random random = new Random();
    /** deviceID -> text code handed out by GetTextCode. */
    public final Map<String, String> textCodes = new LinkedHashMap<>();
    /** deviceID -> customer, once the device's text code was received. */
    public final Map<String, Customer> registeredDevices = new LinkedHashMap<>();
    public final Map<String, Customer> customersByToken = new LinkedHashMap<>();
    /** country uniqueID -> {ISO2, ISO3, Name}. */
    public final Map<String, String[]> countries = new LinkedHashMap<>();
    /** country uniqueID -> states as {Code, Name}. */
    public final Map<String, List<String[]>> states = new LinkedHashMap<>();
    public final List<String> vehicleMakes = new ArrayList<>();
    /** ticket number -> ticket. */
    public final Map<String, Ticket> tickets = new LinkedHashMap<>();
    /** validation code -> amount it takes off. */
    public final Map<String, Double> validationCodes = new LinkedHashMap<>();

    public GateSoapServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on the given port (0 picks a free one). */
    public static GateSoapServer start(int port) throws IOException {
        GateSoapServer soap = new GateSoapServer(port);
        soap.server.start();
        return soap;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The customer's SMS with its text code reaches the service: the device becomes registered. */
    public synchronized Customer receiveTextMessage(String textCode) {
        for (Map.Entry<String, String> entry : textCodes.entrySet()) {
            if (entry.getValue().equals(textCode)) {
                Customer customer = new Customer();
                registeredDevices.put(entry.getKey(), customer);
                customersByToken.put(customer.loginToken, customer);
                return customer;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestHeaders().getFirst("SOAPAction");
        action = action == null ? "" : action.replace("\"", "");
        String operation = action.substring(action.lastIndexOf('/') + 1);
        byte[] request = readAll(exchange.getRequestBody());
        String reply;
        int status = 200;
        try {
            Element call = parseCall(request);
            synchronized (this) {
                reply = envelope(answer(operation, call));
            }
        } catch (Exception e) {
            status = 500;
            reply = envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></s:Fault>");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String operation, Element call) {
        switch (operation) {
            case "GetUrl":
                // Every appName gets an address on this same server, and handle picks the
                // operation from SOAPAction alone, ignoring the path. So every service looked up
                // ends in one handler, where a WCF host serves each .svc at its own endpoint.
                return result(operation, "http://tempuri.org/", escape(baseUrl() + "Service/" + arg(call, "appName") + ".svc"));
            case "GetCountries": {
                StringBuilder list = new StringBuilder();
                for (Map.Entry<String, String[]> c : countries.entrySet()) {
                    list.append(el("FlashMobileCountry", el("ISO2", c.getValue()[0]) + el("ISO3", c.getValue()[1])
                            + el("Name", c.getValue()[2]) + el("UniqueID", c.getKey())));
                }
                return result(operation, "http://tempuri.org/", el("Countries", list.toString()));
            }
            case "GetCountryStates": {
                StringBuilder list = new StringBuilder();
                List<String[]> countryStates = states.get(arg(call, "countryID"));
                if (countryStates != null) {
                    for (String[] s : countryStates) {
                        list.append(el("FlashMobileState", el("Code", s[0]) + el("Name", s[1]) + el("UniqueID", s[0])));
                    }
                }
                return result(operation, "http://tempuri.org/", el("States", list.toString()));
            }
            case "GetVehicleMakes": {
                StringBuilder list = new StringBuilder();
                for (String make : vehicleMakes) {
                    list.append(el("FlashMobileMake", el("Name", make) + el("UniqueID", make)));
                }
                return result(operation, "http://tempuri.org/", el("Makes", list.toString()));
            }
            case "GetTextCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                textCodes.put(arg(call, "deviceID"), code);
                return result(operation, "http://tempuri.org/", el("Code", "0") + el("CustomerTextCode", code));
            }
            case "GetRegisteredCustomer": {
                Customer customer = registeredDevices.get(arg(call, "deviceID"));
                return result(operation, "http://tempuri.org/", customer == null
                        ? el("Code", "1") + el("Description", "Device not registered")
                        : el("Code", "0") + el("UniqueID", customer.loginToken));
            }
            case "IsValid": {
                Customer customer = customersByToken.get(arg(call, "loginToken"));
                if (customer == null) {
                    return result(operation, "http://tempuri.org/", el("Code", "1") + el("Description", "Invalid login token"));
                }
                StringBuilder locations = new StringBuilder();
                for (String id : customer.monthlyLocationIds) {
                    locations.append(el("FlashMobileMonthlyLocation", el("UniqueID", id)));
                }
                return result(operation, "http://tempuri.org/", el("Code", "0") + el("Customer",
                        el("FirstName", customer.firstName) + el("LastName", customer.lastName)
                                + el("LoginToken", customer.loginToken) + el("MonthlyLocations", locations.toString())
                                + el("UniqueID", customer.loginToken)));
            }
            case "AssociateTicketByExternalID": {
                Ticket ticket = tickets.get(arg(call, "ticketNumber"));
                return result(operation, "http://tempuri.org/", ticket == null
                        ? el("Code", "1") + el("Description", "Ticket not found")
                        : el("Code", "0") + el("Description", "Ticket associated"));
            }
            case "GetCurrentPriceSDK":
                return payment(operation, arg(call, "ticketNumber"), ticket -> { });
            case "ApplyValidationSDK":
                return payment(operation, arg(call, "ticketID"), ticket -> {
                    Double off = validationCodes.get(arg(call, "validationCode"));
                    if (off == null) throw new IllegalArgumentException("Invalid validation code");
                    ticket.amountDue = Math.max(0, ticket.amountDue - off);
                    ticket.validated = true;
                });
            case "ProcessExternalPaymentSDK":
                return payment(operation, arg(call, "ticketNumber"), ticket -> {
                    ticket.amountPaid += ticket.amountDue;
                    ticket.amountDue = 0;
                });
            default:
                throw new IllegalArgumentException("Unknown operation: " + operation);
        }
    }

    private interface TicketChange {
        void apply(Ticket ticket);
    }

    private String payment(String operation, String ticketNumber, TicketChange change) {
        String ns = "http://parking-services.example/webservices/";
        Ticket ticket = tickets.get(ticketNumber);
        if (ticket == null) {
            return result(operation, ns, el("Code", "1") + el("Description", "Ticket not found"));
        }
        change.apply(ticket);
        return result(operation, ns, el("Code", "0") + el("Description", "OK")
                + el("AmountDue", String.valueOf(ticket.amountDue)) + el("IsValidated", String.valueOf(ticket.validated))
                + el("TicketID", ticket.ticketId) + el("TicketNumber", ticketNumber)
                + el("AmountPaid", String.valueOf(ticket.amountPaid)) + el("LocationName", ticket.locationName));
    }

    private static String result(String operation, String namespace, String content) {
        return "<" + operation + "Response xmlns=\"" + namespace + "\"><" + operation + "Result>" + content
                + "</" + operation + "Result></" + operation + "Response>";
    }

    private static String el(String name, String content) {
        return "<" + name + ">" + (content == null ? "" : content) + "</" + name + ">";
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static Element parseCall(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request)).getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "Body".equals(n.getLocalName())) {
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c instanceof Element) return (Element) c;
                }
            }
        }
        throw new IllegalArgumentException("No SOAP body");
    }

    private static String arg(Element call, String name) {
        for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return n.getTextContent();
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
