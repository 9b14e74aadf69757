/*
 * SAX handler that builds a list of ImageModel objects from XML. Each image element starts a new
 * model with a fresh point list, and each point element inside it is parsed from integer
 * attributes into a DifferencePoints that is attached to that model. Closing an image appends the
 * model to the list. Point elements must appear inside an image element; otherwise the point list
 * and current image are null and parsing throws.
 */
package com.evlelor.preschool.learning.games.find_difference;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PointHandler extends DefaultHandler {

    private StringBuilder data = null;

    private ArrayList<ImageModel> imgList = null;
    private ArrayList<DifferencePoints> pointList = null;

    private ImageModel currentImage = null;
    private DifferencePoints currentPoint = null;

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {

        data.append(new String(ch, start, length));
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        // Tag names are matched on qName without regard to case, so "Image" and "IMAGE" are
        // handled the same way.
        if (qName.equalsIgnoreCase("image"))
            imgList.add(currentImage);

    }

    /**
     * Returns null if the document contained no image element.
     */
    public ArrayList<ImageModel> getImgList() {

        return imgList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

        String attribValue;


        if (qName.equalsIgnoreCase("image")) {

            attribValue = attributes.getValue("id");

            currentImage = new ImageModel();
            // Integer.parseInt throws NumberFormatException if id is missing or not numeric, which
            // aborts the parse.
            currentImage.setImage_id(Integer.parseInt(attribValue));

            if (imgList == null)
                imgList = new ArrayList<>();

            // A new list for each image keeps points from one image out of the next.
            pointList = new ArrayList<>();


        }

        if (qName.equalsIgnoreCase("point")) {

            String id = attributes.getValue("id");
            String x_axis = attributes.getValue("x");
            String y_axis = attributes.getValue("y");

            String w = attributes.getValue("w");
            String h = attributes.getValue("h");

            currentPoint = new DifferencePoints(Integer.parseInt(id), Integer.parseInt(x_axis),
                    Integer.parseInt(y_axis), Integer.parseInt(w), Integer.parseInt(h));

            pointList.add(currentPoint);

            // Called once for each point with the same list object, so after the last point the
            // image holds the whole list.
            currentImage.setPointData(pointList);
        }
        // Text buffer restarted at every element start; it collects only the text that follows the
        // most recent tag.
        data = new StringBuilder();

    }
}
