/*
 * Builds CcaCode entries from the raw XML resource ccas, using the same pull-parsing pattern as
 * the chapter loader. Each cca element opens a new entry, and the text of its ccaId, ccano, title,
 * description, division and sort children fills the matching field. startElement and applyText
 * share the fields cca and currentTag, and end tags reset currentTag so whitespace between
 * elements is ignored. Errors are logged, and the entries read so far are returned.
 */
package com.privotia.cca.data;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.privotia.cca.R;
import com.privotia.cca.model.CcaCode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SearchItemLoader {

    private CcaCode cca = null;
    private String currentTag = null;
    /**
     * The list is kept on the instance, so calling loadCcas twice on one loader adds every entry a
     * second time.
     */
    List ccas = new ArrayList();

    private void startElement(String tag) {
        if(tag.equals("cca")) {
            cca = new CcaCode();
            ccas.add(cca);
        } else {
            currentTag = tag;
        }
    }

    private void applyText(String txt) {
        // This check skips text that comes before the first cca element or outside any child
        // element; child tags that match no branch are ignored.
        if(cca != null && currentTag != null) {
            if (currentTag.equals("ccaId")) {
                // ccaId must hold whole-number text; anything else throws NumberFormatException
                // out of loadCcas, because only resource, parser and I/O errors are caught.
                Integer id = Integer.parseInt(txt);
                cca.setId(id);
            } else if (currentTag.equals("ccano")) {
                cca.setCcaNumber(txt);
            } else if (currentTag.equals("title")) {
                cca.setTitle(txt);
            } else if (currentTag.equals("description")) {
                cca.setDescription(txt);
            } else if (currentTag.equals("division")) {
                cca.setDivision(txt);
            } else if (currentTag.equals("sort")) {
                cca.setSort(txt);
            }
        }
    }

    public List loadCcas(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.ccas)) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            // A null encoding lets the parser work out the encoding from the XML declaration or
            // the stream itself.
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
        return ccas;
    }
}
