/*
 * Serializable record of eight strings and eight name-plus-float-array params. Each createXxxParam
 * builds a param from a name and values but does not attach it; the caller must pass the result to
 * the matching setter. Several string accessors read and write a field with a different name, so
 * the accessor pair, not the field name, decides where a value lives.
 */
package unnamed;

import java.io.Serializable;

/**
 * ServiceSensor's record, one string and one param per sensor card of SensorFragment. The string
 * is the sensor's description and the param's name its resolution; a null string means the device
 * lacks that sensor. Gyroscope: name, SizeParam; accelerometer: type, ColorParam; gravity: code,
 * ScaleParam; light: value, AngleParam; magnetic field: label, OpacityParam; pressure: key,
 * SpeedParam; ambient temperature: token, BoundsParam; proximity: note, OffsetParam.
 */
public class ParamHolder implements Serializable {


    /**
     * Accessor mapping: getType/setType use value, getValue/setValue use label, getLabel/setLabel
     * use key, getKey/setKey use token, and getToken/setToken use region; name, code and note use
     * their own names. So a string set with setValue is read back by getValue, never by getType.
     */
    private String name;
    private String value;
    private String code;
    private String label;
    private String key;
    private String token;
    private String region;
    private String note;

    /**
     * Each stays null until its setter is called; the createXxxParam methods never fill these
     * fields.
     */
    private SizeParam sizeParam;
    private ColorParam colorParam;
    private ScaleParam scaleParam;
    private AngleParam angleParam;
    private OpacityParam opacityParam;
    private SpeedParam speedParam;
    private BoundsParam boundsParam;
    private OffsetParam offsetParam;

    /**
     * An instance method because SizeParam is a non-static inner class and needs an enclosing
     * ParamHolder; the new param keeps this holder as its outer instance even if later set on
     * another holder. The values array is assigned, not copied, so later writes to it show through
     * the param.
     */
    public SizeParam createSizeParam(String name, float[] values) {
        SizeParam sizeParam = new SizeParam();
        sizeParam.name = name;
        sizeParam.values = values;
        return sizeParam;
    }

    /**
     * Same pattern as createSizeParam, as are the six creators that follow.
     */
    public ColorParam createColorParam(String name, float[] values) {
        ColorParam colorParam = new ColorParam();
        colorParam.name = name;
        colorParam.values = values;
        return colorParam;
    }

    public ScaleParam createScaleParam(String name, float[] values) {
        ScaleParam scaleParam = new ScaleParam();
        scaleParam.name = name;
        scaleParam.values = values;
        return scaleParam;
    }

    public AngleParam createAngleParam(String name, float[] values) {
        AngleParam angleParam = new AngleParam();
        angleParam.name = name;
        angleParam.values = values;
        return angleParam;
    }

    public OpacityParam createOpacityParam(String name, float[] values) {
        OpacityParam opacityParam = new OpacityParam();
        opacityParam.name = name;
        opacityParam.values = values;
        return opacityParam;
    }

    public SpeedParam createSpeedParam(String name, float[] values) {
        SpeedParam speedParam = new SpeedParam();
        speedParam.name = name;
        speedParam.values = values;
        return speedParam;
    }

    public BoundsParam createBoundsParam(String name, float[] values) {
        BoundsParam boundsParam = new BoundsParam();
        boundsParam.name = name;
        boundsParam.values = values;
        return boundsParam;
    }

    public OffsetParam createOffsetParam(String name, float[] values) {
        OffsetParam offsetParam = new OffsetParam();
        offsetParam.name = name;
        offsetParam.values = values;
        return offsetParam;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return value;
    }

    /**
     * Writes the value field; the class has no type field.
     */
    public void setType(String type) {
        this.value = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return label;
    }

    /**
     * Writes label, which getValue reads back.
     */
    public void setValue(String value) {
        this.label = value;
    }

    public String getLabel() {
        return key;
    }

    public void setLabel(String label) {
        this.key = label;
    }

    public String getKey() {
        return token;
    }

    public void setKey(String key) {
       this.token = key;
    }

    public String getToken() {
        return region;
    }

    /**
     * Writes region; no accessor uses region's own name.
     */
    public void setToken(String token) {
        this.region = token;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public SizeParam getSizeParam() {
        return sizeParam;
    }

    public void setSizeParam(SizeParam sizeParam) {
        this.sizeParam = sizeParam;
    }

    public ColorParam getColorParam() {
        return colorParam;
    }

    public void setColorParam(ColorParam colorParam) {
        this.colorParam = colorParam;
    }

    public ScaleParam getScaleParam() {
        return scaleParam;
    }

    public void setScaleParam(ScaleParam scaleParam) {
        this.scaleParam = scaleParam;
    }

    public AngleParam getAngleParam() {
        return angleParam;
    }

    public void setAngleParam(AngleParam angleParam) {
        this.angleParam = angleParam;
    }

    public OpacityParam getOpacityParam() {
        return opacityParam;
    }

    public void setOpacityParam(OpacityParam opacityParam) {
        this.opacityParam = opacityParam;
    }

    public SpeedParam getSpeedParam() {
        return speedParam;
    }

    public void setSpeedParam(SpeedParam speedParam) {
        this.speedParam = speedParam;
    }

    public BoundsParam getBoundsParam() {
        return boundsParam;
    }

    public void setBoundsParam(BoundsParam boundsParam) {
        this.boundsParam = boundsParam;
    }

    public OffsetParam getOffsetParam() {
        return offsetParam;
    }

    public void setOffsetParam(OffsetParam offsetParam) {
        this.offsetParam = offsetParam;
    }

    /**
     * Non-static inner classes: each instance keeps a hidden reference to its enclosing
     * ParamHolder, so serializing a param on its own also serializes that whole holder, including
     * all of its other params.
     */
    public class ScaleParam implements Serializable {
        public String name;
        public float[] values;
    }

    public class OffsetParam implements Serializable {
        public String name;
        public float[] values;
    }

    public class SpeedParam implements Serializable {
        public String name;
        public float[] values;
    }

    public class OpacityParam implements Serializable {
        public String name;
        public float[] values;
    }

    public class AngleParam implements Serializable {
        public String name;
        public float[] values;
    }

    public class BoundsParam implements Serializable {
        public String name;
        public float[] values;
    }

    public class ColorParam implements Serializable {
        public String name;
        public float[] values;
    }

    /**
     * All eight param classes share this shape; values may be null or of any length, and nothing
     * here checks it.
     */
    public class SizeParam implements Serializable {
        public String name;
        public float[] values;
    }

}
