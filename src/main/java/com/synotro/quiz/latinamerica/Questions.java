/*
 * Holds a fixed bank of 25 Latin America quiz items and serves them in a random order that is set
 * once, when the object is built. Each item is spread across four parallel arrays: the question
 * text, four choices, the correct answer and a longer explanation. The constructor shuffles the
 * indices 0 to 24 a single time. The public counter r then walks that shuffled list, and every
 * getter maps r through it to the same array slot, so all getters agree on one item while r is
 * unchanged. Callers read the question, choices, answer and details for the current item, then
 * call updateR to move on; once r reaches 25 the getters keep returning the item at the last
 * shuffled position.
 */
package com.synotro.quiz.latinamerica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Questions{
    /**
     * Permutation of the item indices 0 to 24, filled and shuffled in the constructor and never
     * reordered afterwards. The sequence of items is therefore fixed for the life of an instance,
     * and a new instance gives a new order.
     */
    final List<Integer> numbers = new ArrayList<>(25);
    /**
     * Position in numbers of the current item, starting at 0 and raised within this class only by
     * updateR. Values 0 to 24 select an item, and 25 or above fall back to position 24. A negative
     * value makes numbers.get throw IndexOutOfBoundsException in every getter.
     */
    public int r = 0;
    /**
     * Question texts indexed by item number. Index i here lines up with row i of mChoices, entry i
     * of mCorrectAnswers and entry i of detalii, so any edit or insertion must be made at the same
     * index in all four arrays. The length of this array also sets how many indices the
     * constructor shuffles. The embedded \n breaks split long questions over two lines when shown.
     */
    public String[] mQuestions = {
            // 0
            "Where is the largest Japanese community outside of Japan?",
            // 1
            "Where the chocolate has been discovered?",
            // 2
            "Where is Machu Picchu?",
            // 3
            "Where is the Museum of Coca?",
            // 4
            "What country from Latin America has fully legalized the consumption and sale of recreational\ncannabis?",
            // 5
            "Who brought the independence of republics of Venezuela, Bolivia, Colombia, Ecuador and Peru,\nknown as El Libertador?",
            // 6
            "Blumenau, the city where is spoken Germany, is in:",
            // 7
            "Dutch is the official language in:",
            // 8
            "The Easter Island belongs to:",
            // 9
            "Bob Marley museum is in:", // Jamaica
            // 10
            "Escadaria Selarón, the world-famous steps is in:",
            // 11
            "The art museum for where you need a dive costume to visit is in:",
            // 12
            "Who produce 90% emeralds in the world?",
            // 13
            "What is the capital of Brazil?",
            // 14
            "Titicaca, the highest navigable lake in the world is in Andes between:",
            // 15
            "Triple Frontier, largest waterfall system in the world, is between:",
            // 16
            "Where is Angel Falls, the highest waterfall in the world?",
            // 17
            "Atacama Desert ,the best place to observe the Milky Way is in:",
            // 18
            "The River of Five Colors, is in Macarena in:",
            // 19
            "Galápagos Islands belong to:",
            // 20
            "When is the famous Rio de Janerio Carnival?",
            // 21
            "Panama Canal is famous because:",
            // 22
            "What is the capital of wine and tango?",
            // 23
            "Capital of Chile is:",
            // 24
            "Where is the Solar Museum?",
    };
    /**
     * Four answer options per item, in the order returned by getChoice1 to getChoice4. The
     * positions are not shuffled, so the correct option sits in a fixed slot for each item; for
     * example, item 5 always shows Simón Bolívar second.
     */
    private String[][] mChoices = {
            // 0
            { "Buenos Aires", "São Paulo", "Lima", "Montevideo" },
            // 1
            { "Mexico", "Brazil", "Chile", "Jamaica" },
            // 2
            { "Chile", "Mexico", "Bolivia", "Peru" },
            // 3
            { "Brazil", "Mexico", "Bolivia", "Colombia" },
            // 4
            { "Uruguay", "Brazil", "Jamaica", "Mexico" },
            // 5
            { "Pablo Neruda", "Simón Bolívar", "Julio Cortázar","Che Guevara"},
            // 6
            { "Chile", "Mexico", "Brazil", "Argentina"},
            // 7
            { "Barbados", "Suriname", "Nicaragua","Ecuador"},
            // 8
            { "Argentina", "Chile", "Peru","Paraguay"},
            // 9
            { "Mexico", "Puerto Rico", "Colombia","Jamaica"},
            // 10
            { "Lima", "Rio de Janeiro", "Caracas","Cancun"},
            // 11
            { "Cancun, Mexico", "Rio de Janeiro, Brazil", "San Juan, Puerto Rico", "San José, Costa Rica"},
            // 12
            { "Colombia", "Venezuela", "Puerto Rico","Argentina"},
            //13
            { "Rio de Janeiro", "São Paulo", "Salvador","Brasília"},
            // 14
            { "Peru and Ecuador", "Bolivia and Peru", "Bolivia and Paraguay", "Peru and Chile"},
            // 15
            { "Uruguay, Brazil, Argentina", "Bolivia, Chile and Peru", "Brazil, Paraguay, Argentina", "Venezuela, Colombia, Brazil"},
            // 16
            { "Venezuela", "Bolivia", "Mexico", "Colombia"},
            // 17
            { "Argentina", "Chile", "Mexico", "Peru"},
            // 18
            { "Colombia", "Chile", "Ecuador", "Peru"},
            // 19
            { "Ecuador", "Venezuela", "Costa Rica", "Haiti"},
            // 20
            { "Always in January", "Always in February", "40 days before Easter", "40 days after Christmas"},
            // 21
            { "It connects the oceans", "A secret tunnel", "It is in a big jungle", "It has many bridges"},
            // 22
            { "Buenos Aires", "Lima", "Montevideo", "Santiago"},
            // 23
            { "Lima", "Santiago", "Montevideo", "Quito"},
            // 24
            { "Quito", "Santiago", "Bogota", "Lima"},
    };
    /**
     * The right answer for each item, spelled exactly as one of that item's four choices; item 14
     * is "Bolivia and Peru", its second option. This lets a caller match the picked choice string
     * against getCorrectAnswer with equals, so any change to a choice's spelling must be mirrored
     * here.
     */
    public String[] mCorrectAnswers = {
            "São Paulo",
            "Mexico",
            "Peru",
            "Bolivia",
            "Uruguay",
            "Simón Bolívar",
            "Brazil",
            "Suriname",
            "Chile",
            "Jamaica",
            "Rio de Janeiro",
            "Cancun, Mexico",
            "Colombia",
            "Brasília",
            "Bolivia and Peru",
            "Brazil, Paraguay, Argentina",
            "Venezuela",
            "Chile",
            "Colombia",
            "Ecuador",
            "40 days before Easter",
            "It connects the oceans",
            "Buenos Aires",
            "Santiago",
            "Quito",
    };
    /**
     * Explanation text for each item, shown alongside the answer and aligned by index with the
     * other three arrays. The \n marks show where the text breaks onto a new line.
     */
    public String[] detalii = {
                            "In São Paulo are living more than a million and a half Japanese people. It was created starting with 1912\nby japonese emigrants At Liberdade metro station, the Brazilians streets start to have a Japanese style,\nincluding a bamboo park and affordable Japanese restaurants but also stores with specific products.",
                            "The Aztec empire, who lived on the Mexican territory, had appreciated a lot the cocoa seeds and use to\ndrink a liquid made of smashed cocoa seeds and corn. Of course, there is a museum- Museo Mucho\nchocolate- in Mexico City, and Oaxaca is the region where is producing a lot of chocolate.",
                            "Machu Picchu is an old mountain village in Peru (2,430 metres altitude), that has been discovered in XX\ncentury (1911). It has been made by the Inca empire (the name is in Quechua language and means Old\nMountain). Tourists from around the world come to visit it, many hiking till the top, and the view from\nabove is amazing. Also, Machu Picchu is an amazing construction, considering the lack of technology at\nthe time it was made.",
                            "In La Paz, the capital of Bolivia you can visit museum of Coca, the fee is approximately 2 us dollars.\nThere’s a café restaurant where customers can enjoy drinks like a coca tea. Also, many information\nabout history and usage and about the Andean culture.",
                            "President Jose Mujica has signed the legalization recreational cannabis in 2013. Uruguay has one of the\nmost permissive legislation concerning drugs, but under some conditions: customers have to register, to\nbe Uruguayan, 18 years or older, and the consumption is limited to 40 grams per month, with their\nidentity and registration confirmed at the point of sale with a fingerprint scanner.",
                            "Simón Bolívar is one of the most important people in world history and the leader of the independence\nmovement in Latin America, in Venezuela, Bolivia, Colombia, Ecuador and Peru. Bolivia’s name was\nchosen in his honor, but also the complete name of Venezuela is the Bolivarian Republic of Venezuela.",
                            "Founded by Hermann Blumenau a German pharmacist, the 19th century and other Germans that follow\nhim in Brazil, the city never forgets its origins. Situated in Santa Catarina, in South of Brazil .The\nbuildings are similar to the ones in Germany and Oktoberfest is celebrated very traditional.",
                            "Discovered by Christopher Columbus, Suriname(or the Dutch Guiana) is one of the smallest state in Latin\nAmerica, obtained the independence in 1975 and has as official language Dutch. The Caribbean country\nhas biodiversity and forests and the capital is at Paramaribo.",
                            "The island, situated in the Pacific Ocean is famous for almost 1000 statues called Moai, created by the\nlocal tribes. The island has a football team and local music combines Latin American style with\nPolynesian influences.",
                            "The former residence of the Reggae king is now a museum an traveler can visit it for 25 dollars. It is in\nKingston, the capital of Jamaica, and it has a big garden, recording studio and One Love Café, a place\nwhere you can enjoy delicious food and drinks.",
                            "Even if it’s in the center of Rio, it was made by a Chilean artist, Jorge Selarón. He creates this artwork\nduring his entire life and tourist used to bring him colored pieces of tiles. The mosaic staircase is full of\ncolor, 125 metres and it’s in Lapa neighborhood. Free to visit.",
                            "The underwater museum(MUSA) is one of the most amazing in the world because the visitors are diving.\nA tour starts from 30 USD and there’s a lot of activities to do there in order to discover the water world.",
                            "Colombia produces the 90% of the emeralds in the world and of course in Bogota, the capital, it is a\nmuseum of it, Museo Internacional De La Esmeralda, but also there is one in Cartagena, the beautiful\nColombian city on the ocean coast.",
                            "Inaugurated in 1960, Brasilia is one of the newest city in the world and it is the center of Brazilian\nadministration. Many buildings were designed by the architectural genius, Oscar Niemeyer. Santuario\nDom Bosco is made with impressive blue glass that become purple by the movement of the sun.",
                            "Being also the biggest lake from South America, Titicaca is at 3812 meters altitude in Andes mountains.",
                            "Iguazu Falls( Cataratas del Iguazú in Spanish, Cataratas do Iguaçu in Portuguese) is considered one of\nthe New Seven Wonders of Nature and the largest waterfall system in the world . The interesting fact is\nthat all 3 countries can be visited very fast and very easy, having a border exactly at the waterfalls.",
                            "The impressive waterfall, almost 1000 m, is located in an isolated jungle in Canaima National Park,\nwhich makes it not very accessible. It’s the third biggest in the world, and the breathtaking view is made\nby the fact the waterfall it’s not interrupted.", // Venezuela
                            "Atacama Desert, Chile\nThe place is at a high altitude and far from the cities where is pollution. The place is very dry, and the\nmountains over 5000 meters are completely free of glaciers. It can be seen a rain of shooting stars,\nsome planets of the Solar System, some moons and the spectacular Milky Way. Amazing sky can be seen\nthrough telescopes and there are guided tours. Ideal for camping.",
                            "In a region Macarena, Colombia, Caño Cristales is known as “The River of Five Colors”, due to its\nastounding colorful appearance. Aquatic herbs growing on the riverbed turn the water a striking range\nof different colors, from red and yellow to green, blue and black.",
                            "Galápagos is an archipelago of volcanic islands are an archipelago of volcanic islands, in the Pacific\nOcean, that is part of Ecuador. Charles Darwin develop his theory of evolution, studying the biodiversity\non this island.",
                            "With old origins, carnival is celebrated all over the Brazil, but in Rio de Janeiro is the biggest in the world,  40 days before Catholic Easter.\nSamba schools work all year for this event, preparing the concepts, costume, music, and dance. Carnival\nis celebrated 5 days, starting with Friday. It is a show full of color and joy on Sambódromo, in the center\nof Rio, but also a lot of street parties.",
                            "Panama Canal is a waterway in Panama that has huge economic importance. The ships can pass from\nCaribbean waters(Atlantic Ocean) to Pacific Ocean. The artificial canal has 82 km and started to be\noperable in 1914.",
                            "You can’t visit the capital of Argentina without taking dance lessons in truly temples of tango and without\ntrying the various wines, in a country with a long tradition in this awesome combination. A lot of good\nreviews on travel websites by happy tourists.",
                            "Santiago de Chile is the vibrant capital of Chile, a city where are plenty of things to do. One of the\nwealthiest city in South America and an important university center, the city with a beautiful mountain\nview waits to be explored. For example, in Santiago’s Sculpture Park a traveler can see the outdoor art\nexhibits- free entrance.",
                            "The capital of Ecuador is on the middle of the Earth, on the equator. A lot of exhibits about the Inca\nEmpire and it is interesting how Inca people knew where is the middle of the Earth. Also, science\nexperiments-the water drain is straight and many other. Also, you can discover more about the folklore\nmade from Inca and Spanish culture.",
    };

    /**
     * Builds the list 0 to mQuestions.length-1, one entry per question, before shuffling. Because
     * Collections.shuffle uses its default random source here, the item order differs between
     * instances and cannot be reproduced by seeding.
     */
    public Questions(){
        for (int i=0; i<mQuestions.length; i++){
            numbers.add(i);
        }
        Collections.shuffle(numbers);
    }
    /**
     * Each getter first computes a fallback from position 24 and replaces it when r is below 25,
     * so r values of 25, 26 and beyond return the same item as r=24 instead of failing. Both
     * literals assume exactly 25 items, and they must change together with the arrays if that
     * count changes. For example, if the shuffle puts 7 at position 0, then with r=0 this returns
     * mQuestions[7], "Dutch is the official language in:".
     */
    public String getQuestion() {
        String question = mQuestions[numbers.get(24)];
        if (r<25)
            question=mQuestions[numbers.get(r)];
        return question;
    }

    /**
     * First option of the current item; with the shuffle example above (r=0, index 7) this is
     * "Barbados". Like the other getters it reads r at call time, so calling updateR between
     * getQuestion and the choice getters would pair a question with another item's options.
     */
    public String getChoice1() {
        String choice1 = mChoices[numbers.get(24)][0];
        if (r<25)
            choice1 = mChoices[numbers.get(r)][0];
            return choice1;
    }

    /**
     * Second option, found by the same lookup through numbers.get(r) with the position-24
     * fallback; for index 7 this is "Suriname".
     */
    public String getChoice2() {
        String choice2 =  mChoices[numbers.get(24)][1];
        if (r<25)
            choice2 =  mChoices[numbers.get(r)][1];
        return choice2;
    }

    /**
     * Third option of the current item, chosen by the same shuffled index and fallback rule as the
     * other getters.
     */
    public String getChoice3() {
        String choice3 =  mChoices[numbers.get(24)][2];
        if (r<25)
            choice3 =  mChoices[numbers.get(r)][2];
        return choice3;
    }

    /**
     * Fourth option of the current item. Together the four choice getters cover the whole row of
     * mChoices, since every row holds exactly four entries.
     */
    public String getChoice4() {
        String choice4 =  mChoices[numbers.get(24)][3];
        if (r<25)
            choice4 = mChoices[numbers.get(r)][3];
        return choice4;
    }

    /**
     * Correct answer for the current item, read through the same shuffled index. For index 7 it is
     * "Suriname", which equals what getChoice2 returns for that item.
     */
    public String getCorrectAnswer() {
        String answer = mCorrectAnswers[numbers.get(24)];
        if (r<25)
            answer = mCorrectAnswers[numbers.get(r)   ];
        return answer;
    }
    /**
     * Explanation for the current item, taken from detalii at the shuffled index so that it
     * matches the question being shown.
     */
    public String getDetalii() {
        String detalii_str = detalii[numbers.get(24)];
        if (r<25)
            detalii_str = detalii[numbers.get(r)   ];
        return detalii_str;
    }

    /**
     * Moves to the next item in the shuffled order and has no upper bound. After 25 calls r is 25
     * and the getters keep serving the item at position 24, so a caller that wants to end the quiz
     * has to check r itself.
     */
    public void updateR() {
        r++;
    }
}
