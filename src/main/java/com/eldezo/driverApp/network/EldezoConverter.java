/*
 * Retrofit Gson converter that unwraps list envelopes. It reads the whole body as text, and if the
 * top-level JSON object has an items key, only that array goes to Gson; otherwise the body passes
 * through unchanged. The body must be a JSON object, because anything else fails parsing and is
 * rethrown as a ConversionException.
 */
package com.eldezo.driverApp.network;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedString;

public class EldezoConverter extends GsonConverter {

    public EldezoConverter(Gson gson) {
        super(gson);
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        BufferedReader reader = null;

        // UTF-8 is used when the body has no MIME type; otherwise MimeUtil picks the charset from
        // the type.
        String charset = "UTF-8";

        if (body.mimeType() != null) {
            charset = MimeUtil.parseCharset(body.mimeType());
        }

        try {
            reader = new BufferedReader(new InputStreamReader(body.in(), charset));
            final StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line breaks, but JSON allows no raw breaks inside tokens, so the
            // joined text still parses.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            JSONObject jObj = new JSONObject(builder.toString());

            String jsonOutput = builder.toString();
            // Example: {"items":[{...},{...}]} becomes [{...},{...}], which lets RestApi declare
            // List return types such as List<CreditCard>.
            if (jObj.has("items")) {
                jsonOutput = jObj.getJSONArray("items").toString();
            }


            // The text is re-wrapped as a TypedString because the original stream has already been
            // consumed.
            return super.fromBody(new TypedString(jsonOutput), type);

        } catch (IOException e) {
            throw new ConversionException(e);

        } catch (JSONException e) {
            throw new ConversionException(e);

        } finally {
            // Close failures are swallowed so they never hide the result or the exception already
            // being thrown.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
}
