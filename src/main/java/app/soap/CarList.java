package app.soap;

import com.seltenex.flashaccess.wcf.FlashMobileCar;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Typed list built from a SOAP array. Only children of exact type SoapObject become FlashMobileCar
 * entries.
 */
public final class CarList extends Vector<FlashMobileCar> implements
		KvmSerializable {

	public CarList(final SoapObject result) {
		if (result != null) {
			final int ct = result.getPropertyCount();

			for (int i = 0; i < ct; i++) {
				final Object p = result.getProperty(i);

				// Null entries and primitive or subclass entries are skipped, so size can be less
				// than the property count.
				if (p == null || !p.getClass().equals(SoapObject.class))
					continue;

				final SoapObject parent = (SoapObject) result.getProperty(i);

				add(new FlashMobileCar(parent));
			}
		}
	}

	@Override
	public Object getProperty(final int arg0) {
		return get(arg0);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(final int arg0, final Hashtable arg1,
			final PropertyInfo arg2) {
		arg2.name = "FlashMobileCar";
		arg2.type = FlashMobileCar.class;
	}

	/**
	 * Left empty, so writes made through the serializer are ignored.
	 */
	@Override
	public void setProperty(final int arg0, final Object arg1) {

	}

}
