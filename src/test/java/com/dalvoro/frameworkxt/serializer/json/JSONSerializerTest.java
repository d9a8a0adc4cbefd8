package com.dalvoro.frameworkxt.serializer.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.talretra.system.information.entity.ADStatus;
import com.talretra.system.information.entity.HttpResult;
import com.talretra.system.information.entity.PayOrder;

import org.junit.Test;

public class JSONSerializerTest {

    @Test
    public void envelopeFallsBackToMapAndEmptyTextIsNoSuccess() throws Exception {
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
        HttpResult result = new HttpResult("{\"data\":{\"id\":\"seven\"}}");
        try {
            result.deSerialize(result.data, ADStatus.class);
            fail();
        } catch (JSONSerializingException expected) {
        }
    }
}
