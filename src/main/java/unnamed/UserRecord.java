/*
 * Serializable bean of ten string fields with plain getters and setters; unlike ParamHolder, every
 * accessor here reads and writes the field of its own name.
 */
package unnamed;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the fields; adding,
 * removing or renaming a field makes earlier serialized records unreadable.
 */
public class UserRecord implements Serializable {

    private String name;
    private String type;
    private String code;
    private String label;

    private String key;
    private String token;

    /**
     * value and note are free-form strings like the rest; setters store null or empty input
     * unchanged.
     */
    private String value;
    private String note;

    private String owner;
    private String phone;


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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
}
