/*
 * Feeds JSON text to HttpResult, which splits it into flag, message and data, and uses deSerialize
 * to map data onto entity classes with typed fields. A field whose value is itself JSON text goes
 * through PayOrder.Map separately. The tests also cover the fallback from data to map, an empty
 * body that reads as no success, and a value of the wrong type that raises
 * JSONSerializingException.
 */
package com.dalvoro.frameworkxt.serializer.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talretra.system.information.entity.ADStatus;
import com.talretra.system.information.entity.HttpResult;
import com.talretra.system.information.entity.PayOrder;

import org.junit.Test;

public class JSONSerializerTest {

    @Test
    public void adStatusAnswerMapsWithItsTypes() throws Exception {
        // adOrder is a JSON string inside the JSON, which is why its quotes are escaped twice.
        HttpResult result = new HttpResult("{\"flag\":true,\"message\":\"ok\",\"data\":{\"id\":7,"
                + "\"gdtStatus\":\"1\",\"gdtweight\":\"60\",\"admobStatus\":\"0\",\"vipStatus\":\"1\","
                + "\"currentTime\":1700000000000,\"adOrder\":\"{\\\"orderId\\\":\\\"25001\\\",\\\"status\\\":1,"
                + "\\\"deadline\\\":4102444800000,\\\"subject\\\":\\\"s\\\",\\\"amount\\\":\\\"5.00\\\"}\"}}");
        assertTrue(result.flag);
        assertEquals("ok", result.message);

        ADStatus status = (ADStatus) result.deSerialize(result.data, ADStatus.class);
        // The number 7 maps to Integer and currentTime to Long, "60" stays a string, and the
        // absent ttStatus is null.
        assertEquals(Integer.valueOf(7), status.id);
        assertEquals(Long.valueOf(1700000000000L), status.currentTime);
        assertEquals("60", status.gdtweight);
        assertNull(status.ttStatus);
        // Status strings "1" and "0" read as enabled and disabled.
        assertTrue(status.isGDTEnable());
        assertFalse(status.isAdMobEnable());
        assertTrue(status.isShowVip());

        // adOrder is itself an order in JSON text, as AdConfig.applyAdStatus parses it
        PayOrder order = new PayOrder.Map().parseValue(status.adOrder);
        // Order status 1 reads as paid.
        assertTrue(order.isPayed());
        assertEquals(4102444800000L, order.getDeadline());
        // Formatting and parsing again must keep the order id and the amount text unchanged.
        PayOrder stored = new PayOrder.Map().parseValue(new PayOrder.Map().formatValue(order));
        assertEquals("25001", stored.getOrderId());
        assertEquals("5.00", stored.getAmount());
        // Empty text parses to null instead of throwing.
        assertNull(new PayOrder.Map().parseValue(""));
    }

    @Test
    public void envelopeFallsBackToMapAndEmptyTextIsNoSuccess() throws Exception {
        // With no data key, the map object serves as data.
        HttpResult result = new HttpResult("{\"flag\":true,\"map\":{\"orderId\":\"26002\",\"status\":0}}");
        PayOrder order = (PayOrder) result.deSerialize(result.data, PayOrder.class);
        assertEquals("26002", order.getOrderId());
        assertFalse(order.isPayed());

        HttpResult empty = new HttpResult("");
        assertFalse(empty.flag);
        assertNull(empty.data);
    }

    @Test
    public void valueOfTheWrongTypeFails() throws Exception {
        // The string "seven" given for the Integer id must fail mapping instead of producing a
        // value.
        HttpResult result = new HttpResult("{\"data\":{\"id\":\"seven\"}}");
        try {
            result.deSerialize(result.data, ADStatus.class);
            fail();
        } catch (JSONSerializingException expected) {
        }
    }
}
