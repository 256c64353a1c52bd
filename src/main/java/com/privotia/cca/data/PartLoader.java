/*
 * Reads the raw XML resource partccas into a list of CcaChapter objects using a pull parser.
 * loadParts walks the parser events, passing start tags to startElement and text to applyText.
 * Those two methods share two fields: part, the chapter being filled, and currentTag, the child
 * element whose text is expected next. Each end tag clears currentTag, so whitespace between
 * elements is dropped.
 */
package com.privotia.cca.data;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaChapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PartLoader {

    private CcaChapter part = null;
    private String currentTag = null;
    /**
     * The list lives on the instance, so a second loadParts call on the same loader appends to the
     * list it already returned.
     */
    List parts = new ArrayList();

    private void startElement(String tag) {
        // Each part element starts a new chapter and adds it to the list at once; the text of its
        // child elements then fills that chapter in place.
        if(tag.equals("part")) {
            part = new CcaChapter();
            parts.add(part);
        } else {
            currentTag = tag;
        }
    }

    private void applyText(String txt) {
        if(part != null && currentTag != null) {
            if (currentTag.equals("id")) {
                // Text that is not a whole number throws NumberFormatException, and none of the
                // catch blocks in loadParts handles it.
                Integer id = Integer.parseInt(txt);
                part.setId(id);
            } else if (currentTag.equals("partccac")) {
                part.setTitle(txt);
            } else if(currentTag.equals("psum")) {
                part.setSummary(txt);
            }
        }
    }

    public List loadParts(Context context) {
        //context to bring up xml
        try (InputStream in = context.getResources().openRawResource(R.raw.partccas)) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(in, null);

            int event = xpp.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    startElement(xpp.getName());
                } else if (event == XmlPullParser.END_TAG) {
                    currentTag = null;
                } else if (event == XmlPullParser.TEXT) {
                    applyText(xpp.getText());
                }
                event = xpp.next();
            }
        } catch (Resources.NotFoundException e) {
            Log.d("EXAMPLEDEV", e.getMessage());
        } catch (XmlPullParserException e) {
            Log.d("EXAMPLEDEV", e.getMessage());
        } catch (IOException e) {
            Log.d("EXAMPLEDEV", e.getMessage());
        }
        // On a missing resource or a parse or read error, the message is logged and the chapters
        // built so far are returned, which may be none.
        return parts;
    }
}
