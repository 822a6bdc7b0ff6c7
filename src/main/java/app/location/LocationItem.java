package app.location;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdentifyResponse;
import parser.PlantResultParser;
import parser.ResultParser;

/**
 * Parser of the Baidu general object answer (advanced_general: keyword, score, root, baike_info)
 * into an IdentifyResponse; errors as in PlantResultParser.
 */
public class LocationItem implements ResultParser<IdentifyResponse> {

    @Override
    public IdentifyResponse parse(String json) throws IdentifyError {
        return PlantResultParser.parseBean(json, IdentifyResponse.class);
    }
}
