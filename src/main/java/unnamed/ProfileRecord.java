/*
 * Serializable bean of string fields for device, content, contact and bookkeeping values, each
 * null until set and stored as given.
 */
package unnamed;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the serialized form's ID is computed from the fields, so
 * any field change breaks reading data written before it.
 */
public class ProfileRecord implements Serializable {

    private String name;
    private String type;
    private String code;
    private String label;
    private String key;
    /**
     * Kept and serialized like every other field; only its getter and setter near the end touch
     * it.
     */
    private String secret;
    private String token;
    private String region;
    private String model;
    private String brand;
    private String version;

    private String url;
    private String path;
    private String title;
    private String content;
    private String status;
    private String level;
    private String note;

    /**
     * Contact fields; nothing here validates phone, email or zip formats, so any string, including
     * an empty one, is accepted.
     */
    private String owner;
    private String phone;
    private String email;
    private String address;
    private String city;
    private String zip;
    private String country;
    private String tag;
    private String hash;
    private String stamp;
    private String extra;



    /**
     * Accessors do not follow field order; the hash, secret, stamp and extra pairs come last, each
     * with its setter before its getter.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Like the other setters, setHash through setExtra store their argument unchanged; value is
     * only the parameter name.
     */
    public void setHash(String value) {
        this.hash = value;
    }

    public String getHash() {
        return hash;
    }

    public void setSecret(String value) {
        this.secret = value;
    }

    public String getSecret() {
        return secret;
    }

    public String getExtra() {
        return extra;
    }

    public void setStamp(String value) {
        this.stamp = value;
    }

    public String getStamp() {
        return stamp;
    }

    public void setExtra(String value) {
        this.extra = value;
    }
}
