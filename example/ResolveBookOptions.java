/*
 * Command-line example that reads an AiGenerationRequest from a JSON file and, for each media id,
 * prints the id with the book options that BookRequestOptions.resolve merges for it, serialized
 * back to JSON.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selmevia.inscribe.dto.AiGenerationRequest;
import com.selmevia.inscribe.dto.BookRequestOptions;

import java.io.File;

/**
 * Reads an AiGenerationRequest from the JSON file named by the first argument and prints, for each
 * of its mediaIds, the id and the resolved book options as JSON.
 */
public class ResolveBookOptions {

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // The file path must be given as the first argument; with no arguments, args[0] throws
        // before anything is read.
        AiGenerationRequest request = mapper.readValue(new File(args[0]), AiGenerationRequest.class);
        for (String mediaId : request.getMediaIds()) {
            System.out.println(mediaId + " " + mapper.writeValueAsString(BookRequestOptions.resolve(request, mediaId)));
        }
    }
}
