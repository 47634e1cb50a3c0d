/*
 * Wraps one coupon name taken from the SOAP key "CouponName" and exposes it as a single string
 * property through KvmSerializable index 0.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileCoupon implements KvmSerializable {

	public String name;

	public FlashMobileCoupon () {
	}

	/**
	 * A null obj, a missing "CouponName" key, or a value that is neither a SoapPrimitive nor a
	 * String leaves name null.
	 */
	public FlashMobileCoupon(SoapObject obj){
		if (obj==null) return;
		if (obj.hasProperty("CouponName")){
			Object property = obj.getProperty("CouponName");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				name = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				name = (String) property;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch(index){
		case 0:
			return name;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// The outgoing wire name here is "Name", which differs from the "CouponName" key the
		// constructor reads.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
